/*
 * Holds typed references to the six child views of the item_dir_picker layout, so callers reach
 * them without repeated lookups. Either inflate method builds the layout and passes its root to
 * bind. bind looks up each required child by id and throws if any is absent; it can also be called
 * directly on a view that is already inflated. The binding keeps the root as a RelativeLayout,
 * which getRoot returns for placing in a hierarchy or using as a list row.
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

import com.sollalor.calculator.vault.R;

public final class ItemDirPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvDirThum;

  @NonNull
  public final LinearLayout llSelectDir;

  @NonNull
  public final TextView tvDirDes;

  @NonNull
  public final TextView tvDirPath;

  @NonNull
  public final TextView tvDirSize;

  @NonNull
  public final TextView tvDirTitle;

  private ItemDirPickerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvDirThum,
      @NonNull LinearLayout llSelectDir, @NonNull TextView tvDirDes, @NonNull TextView tvDirPath,
      @NonNull TextView tvDirSize, @NonNull TextView tvDirTitle) {
    this.rootView = rootView;
    this.imvDirThum = imvDirThum;
    this.llSelectDir = llSelectDir;
    this.tvDirDes = tvDirDes;
    this.tvDirPath = tvDirPath;
    this.tvDirSize = tvDirSize;
    this.tvDirTitle = tvDirTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be built for that container, but attach is
    // always false. Attaching is done separately by addView, so bind always gets the layout root
    // rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.item_dir_picker, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirPickerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view found
    // missing.
    int id;
    missingId: {
      id = R.id.imv_dir_thum;
      ImageView imvDirThum = ViewBindings.findChildViewById(rootView, id);
      if (imvDirThum == null) {
        break missingId;
      }

      id = R.id.ll_select_dir;
      LinearLayout llSelectDir = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDir == null) {
        break missingId;
      }

      id = R.id.tv_dir_des;
      TextView tvDirDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDirDes == null) {
        break missingId;
      }

      id = R.id.tv_dir_path;
      TextView tvDirPath = ViewBindings.findChildViewById(rootView, id);
      if (tvDirPath == null) {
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

      // The root must be a RelativeLayout; any other root type throws ClassCastException here
      // rather than the missing-view exception.
      return new ItemDirPickerBinding((RelativeLayout) rootView, imvDirThum, llSelectDir, tvDirDes,
          tvDirPath, tvDirSize, tvDirTitle);
    }
    // Reached only through a break. It turns the failing id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
