/*
 * Binds the notes screen's layout to typed, final view references. inflate builds the layout and
 * passes its root to bind, which looks up each required child by id and builds the object only
 * when all are present; otherwise it throws, naming the first missing id. The root is a
 * ConstraintLayout and is exposed twice, as getRoot() and as the note field.
 */
package com.sollalor.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.calculator.vault.R;

/**
 * Created only by bind through the private constructor, so every field holds a non-null view.
 */
public final class ActivityNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final ImageView imgSaveNote;

  @NonNull
  public final LinearLayout llAppBar;

  @NonNull
  public final LinearLayout llBottomSmall;

  @NonNull
  public final LinearLayout llTopSmall;

  /**
   * Not a child: bind assigns the root itself here, so note and getRoot() are the same object for
   * every instance.
   */
  @NonNull
  public final ConstraintLayout note;

  @NonNull
  public final LinearLayout toastSaved;

  @NonNull
  public final TextView tvTitleNote;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  private ActivityNotesBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtContent,
      @NonNull EditText edtTitle, @NonNull AppCompatImageView icBack, @NonNull ImageView imgSaveNote,
      @NonNull LinearLayout llAppBar, @NonNull LinearLayout llBottomSmall,
      @NonNull LinearLayout llTopSmall, @NonNull ConstraintLayout note,
      @NonNull LinearLayout toastSaved, @NonNull TextView tvTitleNote, @NonNull TextView txtContent,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.edtTitle = edtTitle;
    this.icBack = icBack;
    this.imgSaveNote = imgSaveNote;
    this.llAppBar = llAppBar;
    this.llBottomSmall = llBottomSmall;
    this.llTopSmall = llTopSmall;
    this.note = note;
    this.toastSaved = toastSaved;
    this.tvTitleNote = tvTitleNote;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root, then adds it manually. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotesBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in declaration order and the first null ends the block. With edt_Content found
      // and edt_title missing, the error names edt_title.
      id = R.id.edt_Content;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.edt_title;
      EditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.imgSaveNote;
      ImageView imgSaveNote = ViewBindings.findChildViewById(rootView, id);
      if (imgSaveNote == null) {
        break missingId;
      }

      id = R.id.ll_app_bar;
      LinearLayout llAppBar = ViewBindings.findChildViewById(rootView, id);
      if (llAppBar == null) {
        break missingId;
      }

      id = R.id.ll_bottom_small;
      LinearLayout llBottomSmall = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSmall == null) {
        break missingId;
      }

      id = R.id.ll_top_small;
      LinearLayout llTopSmall = ViewBindings.findChildViewById(rootView, id);
      if (llTopSmall == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing. The cast requires the layout's top-level
      // view to be a ConstraintLayout and throws ClassCastException otherwise, before any later
      // child is checked.
      ConstraintLayout note = (ConstraintLayout) rootView;

      id = R.id.toastSaved;
      LinearLayout toastSaved = ViewBindings.findChildViewById(rootView, id);
      if (toastSaved == null) {
        break missingId;
      }

      id = R.id.tv_title_note;
      TextView tvTitleNote = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNote == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for getRoot; it is the same object already held as note.
      return new ActivityNotesBinding((ConstraintLayout) rootView, edtContent, edtTitle, icBack,
          imgSaveNote, llAppBar, llBottomSmall, llTopSmall, note, toastSaved, tvTitleNote,
          txtContent, txtTitle);
    }
    // Only reached through a break; the resource name gives the missing id in full
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks any one of the eleven looked-up views fail at bind
    // time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
