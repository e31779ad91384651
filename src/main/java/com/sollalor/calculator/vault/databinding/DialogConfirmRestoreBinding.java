/*
 * Binds the dialog_confirm_restore layout: a LinearLayout root with four TextViews. The inflate
 * overloads inflate the layout without attaching it and then delegate to bind. bind resolves
 * et_folder_name, tv_cancel, tv_create and tv_title in that order. It returns a binding only when
 * all four ids are found; otherwise it throws, naming the first id that was absent.
 */
package com.sollalor.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.calculator.vault.R;

public final class DialogConfirmRestoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so a subclass placed in the layout is reachable only through TextView
   * methods unless the caller casts it.
   */
  @NonNull
  public final TextView etFolderName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvTitle;

  private DialogConfirmRestoreBinding(@NonNull LinearLayout rootView, @NonNull TextView etFolderName,
      @NonNull TextView tvCancel, @NonNull TextView tvCreate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etFolderName = etFolderName;
    this.tvCancel = tvCancel;
    this.tvCreate = tvCreate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root and not parent; parent still
    // supplies that root's layout params when given.
    View root = inflater.inflate(R.layout.dialog_confirm_restore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmRestoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup breaks out with id still holding the id just tried. For example, a
    // missing tv_create leaves id equal to R.id.tv_create.
    missingId: {
      id = R.id.et_folder_name;
      TextView etFolderName = ViewBindings.findChildViewById(rootView, id);
      if (etFolderName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a LinearLayout for the cast
      // to succeed.
      return new DialogConfirmRestoreBinding((LinearLayout) rootView, etFolderName, tvCancel,
          tvCreate, tvTitle);
    }
    // The resource name is looked up only on this failure path, turning the int id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
