/*
 * Binds the item_grid_v_files layout, which has a ConstraintLayout root and eighteen required
 * children: nine ConstraintLayouts, three ImageViews, a ShapeableImageView, a LinearLayout, a
 * RelativeLayout and three TextViews. Unlike several other bindings here, none of its public
 * fields is the root itself, so the root is reached only through getRoot. inflate builds the tree
 * and hands it to bind. bind resolves the children in the order the fields are declared and throws
 * on the first one missing.
 */
package com.sollalor.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sollalor.calculator.vault.R;

public final class ItemGridVFilesBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way to reach the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout audio;

  @NonNull
  public final ImageView cbSelectFile;

  @NonNull
  public final ConstraintLayout contact;

  @NonNull
  public final ConstraintLayout excel;

  @NonNull
  public final ImageView icVideo;

  @NonNull
  public final ImageView icWebGrid;

  @NonNull
  public final ShapeableImageView imvIcon;

  @NonNull
  public final LinearLayout lnIc;

  @NonNull
  public final ConstraintLayout note;

  @NonNull
  public final ConstraintLayout pdf;

  @NonNull
  public final ConstraintLayout powpoint;

  @NonNull
  public final RelativeLayout rlImgVideo;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final ConstraintLayout unknow;

  @NonNull
  public final ConstraintLayout web;

  @NonNull
  public final ConstraintLayout word;

  /**
   * Parameters follow the same order as the lookups in bind and the call that builds the binding.
   * Adding or removing a view means changing the field, this list, the lookup and that call
   * together.
   */
  private ItemGridVFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout audio, @NonNull ImageView cbSelectFile,
      @NonNull ConstraintLayout contact, @NonNull ConstraintLayout excel,
      @NonNull ImageView icVideo, @NonNull ImageView icWebGrid,
      @NonNull ShapeableImageView imvIcon, @NonNull LinearLayout lnIc,
      @NonNull ConstraintLayout note, @NonNull ConstraintLayout pdf,
      @NonNull ConstraintLayout powpoint, @NonNull RelativeLayout rlImgVideo,
      @NonNull TextView txtContent, @NonNull TextView txtName, @NonNull TextView txtTime,
      @NonNull ConstraintLayout unknow, @NonNull ConstraintLayout web,
      @NonNull ConstraintLayout word) {
    this.rootView = rootView;
    this.audio = audio;
    this.cbSelectFile = cbSelectFile;
    this.contact = contact;
    this.excel = excel;
    this.icVideo = icVideo;
    this.icWebGrid = icWebGrid;
    this.imvIcon = imvIcon;
    this.lnIc = lnIc;
    this.note = note;
    this.pdf = pdf;
    this.powpoint = powpoint;
    this.rlImgVideo = rlImgVideo;
    this.txtContent = txtContent;
    this.txtName = txtName;
    this.txtTime = txtTime;
    this.unknow = unknow;
    this.web = web;
    this.word = word;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridVFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridVFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; the view is never attached by the inflater
    // itself.
    View root = inflater.inflate(R.layout.item_grid_v_files, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridVFilesBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the error path knows which view was missing.
    int id;
    // Eighteen lookups run in turn. For example, if rlImgVideo is absent, the eleven lookups
    // before it succeed, id is R.id.rlImgVideo when the break happens, and the exception names
    // that id.
    missingId: {
      id = R.id.audio;
      ConstraintLayout audio = ViewBindings.findChildViewById(rootView, id);
      if (audio == null) {
        break missingId;
      }

      id = R.id.cb_select_file;
      ImageView cbSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectFile == null) {
        break missingId;
      }

      id = R.id.contact;
      ConstraintLayout contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.excel;
      ConstraintLayout excel = ViewBindings.findChildViewById(rootView, id);
      if (excel == null) {
        break missingId;
      }

      id = R.id.ic_video;
      ImageView icVideo = ViewBindings.findChildViewById(rootView, id);
      if (icVideo == null) {
        break missingId;
      }

      id = R.id.ic_web_grid;
      ImageView icWebGrid = ViewBindings.findChildViewById(rootView, id);
      if (icWebGrid == null) {
        break missingId;
      }

      id = R.id.imv_icon;
      ShapeableImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      // These ids use mixed naming styles beside ones such as cb_select_file. Each R.id name must
      // match the layout's id exactly as written.
      id = R.id.lnIc;
      LinearLayout lnIc = ViewBindings.findChildViewById(rootView, id);
      if (lnIc == null) {
        break missingId;
      }

      id = R.id.note;
      ConstraintLayout note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.pdf;
      ConstraintLayout pdf = ViewBindings.findChildViewById(rootView, id);
      if (pdf == null) {
        break missingId;
      }

      id = R.id.powpoint;
      ConstraintLayout powpoint = ViewBindings.findChildViewById(rootView, id);
      if (powpoint == null) {
        break missingId;
      }

      id = R.id.rlImgVideo;
      RelativeLayout rlImgVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlImgVideo == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.unknow;
      ConstraintLayout unknow = ViewBindings.findChildViewById(rootView, id);
      if (unknow == null) {
        break missingId;
      }

      id = R.id.web;
      ConstraintLayout web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      id = R.id.word;
      ConstraintLayout word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ItemGridVFilesBinding((ConstraintLayout) rootView, audio, cbSelectFile, contact,
          excel, icVideo, icWebGrid, imvIcon, lnIc, note, pdf, powpoint, rlImgVideo, txtContent,
          txtName, txtTime, unknow, web, word);
    }
    // Only reached through a break. It builds the message from the resource name of the last id
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
