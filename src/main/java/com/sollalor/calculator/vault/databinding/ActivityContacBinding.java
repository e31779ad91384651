/*
 * Creates the views of the activity_contac layout and hands them back as typed, non-null fields.
 * Callers get an instance from one of the two inflate methods, which load the layout and pass its
 * root to bind, or by calling bind on a view they already have. bind looks up each required child
 * by id in a fixed order and stops at the first one that is missing. The root is itself a
 * LinearLayout and doubles as the contact field. Instances are read-only after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.calculator.vault.R;

public final class ActivityContacBinding implements ViewBinding {
  /**
   * Holds the same view as contact, typed as a LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never looked up by id: bind casts the root to LinearLayout and stores it here, so contact and
   * getRoot() are the same object.
   */
  @NonNull
  public final LinearLayout contact;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView imgAddPhone;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgName;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final LinearLayout llBottomSmall;

  @NonNull
  public final LinearLayout llTopSmall;

  /**
   * Looked up as a ConstraintLayout, so the lnName view in the layout must be of that type or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout lnName;

  @NonNull
  public final LinearLayout lnToolbar;

  @NonNull
  public final RecyclerView rcvContact;

  @NonNull
  public final LinearLayout toastSaved;

  @NonNull
  public final TextView tvTitleNote;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  /**
   * Private, so bind is the only way to create an instance, and a finished instance has every view
   * in place.
   */
  private ActivityContacBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contact,
      @NonNull EditText edtName, @NonNull ImageView imgAddPhone, @NonNull ImageView imgBack,
      @NonNull ImageView imgName, @NonNull ImageView imgPhone, @NonNull ImageView imgTick,
      @NonNull LinearLayout llBottomSmall, @NonNull LinearLayout llTopSmall,
      @NonNull ConstraintLayout lnName, @NonNull LinearLayout lnToolbar,
      @NonNull RecyclerView rcvContact, @NonNull LinearLayout toastSaved,
      @NonNull TextView tvTitleNote, @NonNull TextView txtName, @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.contact = contact;
    this.edtName = edtName;
    this.imgAddPhone = imgAddPhone;
    this.imgBack = imgBack;
    this.imgName = imgName;
    this.imgPhone = imgPhone;
    this.imgTick = imgTick;
    this.llBottomSmall = llBottomSmall;
    this.llTopSmall = llTopSmall;
    this.lnName = lnName;
    this.lnToolbar = lnToolbar;
    this.rcvContact = rcvContact;
    this.toastSaved = toastSaved;
    this.tvTitleNote = tvTitleNote;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContacBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument version with no parent and no attaching, so the root gets
    // no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only supplies layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_contac, parent, false);
    // With attachToParent true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContacBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Labeled block: each failed lookup leaves through break with id still holding the id that
    // failed, so the code after the block can report it.
    missingId: {
      // Throws ClassCastException if the root is not a LinearLayout, before any child is looked
      // up.
      LinearLayout contact = (LinearLayout) rootView;

      // findChildViewById searches below the root, not the root itself, and its return type is
      // inferred from the variable, so a view of another type fails the assignment.
      id = R.id.edtName;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.imgAddPhone;
      ImageView imgAddPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgAddPhone == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The id names do not always match the field names (img_name for imgName, ll_bottom_small
      // for llBottomSmall), so go by these R.id lines when changing the layout.
      id = R.id.img_name;
      ImageView imgName = ViewBindings.findChildViewById(rootView, id);
      if (imgName == null) {
        break missingId;
      }

      id = R.id.imgPhone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.imgTick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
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

      id = R.id.lnName;
      ConstraintLayout lnName = ViewBindings.findChildViewById(rootView, id);
      if (lnName == null) {
        break missingId;
      }

      id = R.id.ln_toolbar;
      LinearLayout lnToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lnToolbar == null) {
        break missingId;
      }

      id = R.id.rcv_contact;
      RecyclerView rcvContact = ViewBindings.findChildViewById(rootView, id);
      if (rcvContact == null) {
        break missingId;
      }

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

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // Only reached when all 15 lookups returned a view.
      return new ActivityContacBinding((LinearLayout) rootView, contact, edtName, imgAddPhone,
          imgBack, imgName, imgPhone, imgTick, llBottomSmall, llTopSmall, lnName, lnToolbar,
          rcvContact, toastSaved, tvTitleNote, txtName, txtPhone);
    }
    // id is the first one not found; getResourceName turns it into a full name such as
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
