/*
 * Binds the dialog_rename_vault layout to etFolderName, tvCancel and tvCreate under a LinearLayout
 * root. inflate creates the tree and bind resolves each child by id, throwing NullPointerException
 * if one is missing.
 */
package com.sollalor.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.calculator.vault.R;

/**
 * Binding for R.layout.dialog_rename_vault. The root must be a LinearLayout, or bind throws
 * ClassCastException.
 */
public final class DialogRenameVaultBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFolderName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCreate;

  private DialogRenameVaultBinding(@NonNull LinearLayout rootView, @NonNull EditText etFolderName,
      @NonNull TextView tvCancel, @NonNull TextView tvCreate) {
    this.rootView = rootView;
    this.etFolderName = etFolderName;
    this.tvCancel = tvCancel;
    this.tvCreate = tvCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameVaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Root is left detached; attaching is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameVaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View the layout root, not parent.
    View root = inflater.inflate(R.layout.dialog_rename_vault, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameVaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the same ids as dialog_new_vault; an R.id value is one int per name across layouts,
      // so these constants match both.
      id = R.id.et_folder_name;
      EditText etFolderName = ViewBindings.findChildViewById(rootView, id);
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

      // Only a full set of three found views reaches this constructor.
      return new DialogRenameVaultBinding((LinearLayout) rootView, etFolderName, tvCancel,
          tvCreate);
    }
    // The message reports the first missing id only; later lookups were skipped by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
