/*
 * Binds the dialog_move_vault_files layout: a RecyclerView and three TextViews found under a
 * LinearLayout root. Both inflate overloads end in bind, which checks the four ids in order. bind
 * either constructs the binding with every reference set or throws NullPointerException for the
 * first missing one. The binding only holds references; it sets no adapter, text or listener.
 */
package com.sollalor.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.calculator.vault.R;

/**
 * Binding for R.layout.dialog_move_vault_files. The root must be a LinearLayout, or bind throws
 * ClassCastException.
 */
public final class DialogMoveVaultFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id like the other fields; bind leaves its adapter and layout manager unset.
   */
  @NonNull
  public final RecyclerView rcvListFolder;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvTitle;

  private DialogMoveVaultFilesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvListFolder, @NonNull TextView tvCancel, @NonNull TextView tvCreate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rcvListFolder = rcvListFolder;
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
  public static DialogMoveVaultFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoveVaultFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_move_vault_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root itself, because the attach flag passed to the inflater was
    // false.
    return bind(root);
  }

  @NonNull
  public static DialogMoveVaultFilesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss, so the exception names only that
    // one id even if several are absent.
    missingId: {
      // The RecyclerView is checked first, so when several ids are absent the message names
      // rcv_list_folder.
      id = R.id.rcv_list_folder;
      RecyclerView rcvListFolder = ViewBindings.findChildViewById(rootView, id);
      if (rcvListFolder == null) {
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

      // Reached only after the fourth lookup succeeds.
      return new DialogMoveVaultFilesBinding((LinearLayout) rootView, rcvListFolder, tvCancel,
          tvCreate, tvTitle);
    }
    // Converts the numeric id to its package:type/name form for the message. This line is only
    // reached after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with tv_title absent and the other three present, three lookups succeed and the
    // message ends in id/tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
