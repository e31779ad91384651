/*
 * Binds the item_file_on_list layout, whose root is a LinearLayout. It exposes eight child
 * references, of which itemView is the root itself. bind searches for seven children by id in a
 * fixed order and throws NullPointerException naming the first absent one; inflate only builds the
 * view tree and calls bind. Here icVideo is an ImageView, while in the grid binding it is a
 * LinearLayout, so code shared between the two cannot treat that field as one type.
 */
package com.sollalor.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sollalor.calculator.vault.R;

public final class ItemFileOnListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbSelectFile;

  /**
   * The view found for ic_video is assigned to an ImageView in bind. A layout that gives it an
   * unrelated class fails there with ClassCastException.
   */
  @NonNull
  public final ImageView icVideo;

  @NonNull
  public final ShapeableImageView imvIcon;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by searching.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView tvDirDes;

  @NonNull
  public final TextView tvDirSize;

  @NonNull
  public final TextView tvDirTitle;

  @NonNull
  public final TextView tvStt;

  private ItemFileOnListBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbSelectFile,
      @NonNull ImageView icVideo, @NonNull ShapeableImageView imvIcon,
      @NonNull LinearLayout itemView, @NonNull TextView tvDirDes, @NonNull TextView tvDirSize,
      @NonNull TextView tvDirTitle, @NonNull TextView tvStt) {
    this.rootView = rootView;
    this.cbSelectFile = cbSelectFile;
    this.icVideo = icVideo;
    this.imvIcon = imvIcon;
    this.itemView = itemView;
    this.tvDirDes = tvDirDes;
    this.tvDirSize = tvDirSize;
    this.tvDirTitle = tvDirTitle;
    this.tvStt = tvStt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileOnListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the row detached and without parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileOnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the returned view is always the row root that bind expects,
    // even when a parent is supplied.
    View root = inflater.inflate(R.layout.item_file_on_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileOnListBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in turn; the first null result breaks out with id naming that view.
    missingId: {
      id = R.id.cb_select_file;
      ImageView cbSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectFile == null) {
        break missingId;
      }

      id = R.id.ic_video;
      ImageView icVideo = ViewBindings.findChildViewById(rootView, id);
      if (icVideo == null) {
        break missingId;
      }

      id = R.id.imv_icon;
      ShapeableImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      // Cast without a lookup and without touching id, so the error message stays correct for the
      // checks that follow.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.tv_dir_des;
      TextView tvDirDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDirDes == null) {
        break missingId;
      }

      id = R.id.tv_dir_size;
      TextView tvDirSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDirSize == null) {
        break missingId;
      }

      id = R.id.tv_dir_title;
      TextView tvDirTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDirTitle == null) {
        break missingId;
      }

      id = R.id.tv_stt;
      TextView tvStt = ViewBindings.findChildViewById(rootView, id);
      if (tvStt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemFileOnListBinding((LinearLayout) rootView, cbSelectFile, icVideo, imvIcon,
          itemView, tvDirDes, tvDirSize, tvDirTitle, tvStt);
    }
    // Converts the remembered id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
