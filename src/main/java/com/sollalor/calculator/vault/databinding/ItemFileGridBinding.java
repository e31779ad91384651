/*
 * Binds the item_file_grid layout, exposing six view references plus the RelativeLayout root.
 * inflate builds the layout and delegates to bind. bind looks up five children by id in a fixed
 * order and fails on the first one that is missing. itemView is not looked up at all, because it
 * is the root itself, and getRoot returns that same root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sollalor.calculator.vault.R;

public final class ItemFileGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cbSelectFile;

  @NonNull
  public final LinearLayout icVideo;

  @NonNull
  public final ShapeableImageView imvIcon;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  private ItemFileGridBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cbSelectFile, @NonNull LinearLayout icVideo,
      @NonNull ShapeableImageView imvIcon, @NonNull RelativeLayout itemView,
      @NonNull TextView tvDes, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbSelectFile = cbSelectFile;
    this.icVideo = icVideo;
    this.imvIcon = imvIcon;
    this.itemView = itemView;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching, if requested, happens in the next
    // step.
    View root = inflater.inflate(R.layout.item_file_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileGridBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching. A null result breaks out of this labeled block to the
    // error path with that id still set.
    missingId: {
      id = R.id.cb_select_file;
      ImageView cbSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectFile == null) {
        break missingId;
      }

      id = R.id.ic_video;
      LinearLayout icVideo = ViewBindings.findChildViewById(rootView, id);
      if (icVideo == null) {
        break missingId;
      }

      id = R.id.imv_icon;
      ShapeableImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      // The root needs no lookup or null check, and id is left unchanged, so a later failure still
      // reports the view being searched for.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemFileGridBinding((RelativeLayout) rootView, cbSelectFile, icVideo, imvIcon,
          itemView, tvDes, tvName);
    }
    // getResourceName throws Resources.NotFoundException if the id is not a known resource.
    // Otherwise the message carries the full package:type/entry name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
