/*
 * Holds the eight child views of the item_view_pager layout under a FrameLayout root. inflate
 * builds the view tree and hands its root to bind, which resolves the children by id one after
 * another. bind constructs the binding only when every lookup succeeds; the first failure ends the
 * search with a NullPointerException carrying that id's resource name. The binding keeps no state
 * besides these final references, so one binding belongs to exactly one inflated tree.
 */
package com.example.file_viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.file_viewer.R;

/**
 * Binding for R.layout.item_view_pager. The root must be a FrameLayout, or bind throws
 * ClassCastException.
 */
public final class ItemViewPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnOpenWith;

  @NonNull
  public final ImageView icPlayer;

  @NonNull
  public final ImageView imvPreview;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, after all eight lookups have returned non-null
   * views.
   */
  private ItemViewPagerBinding(@NonNull FrameLayout rootView, @NonNull TextView btnOpenWith,
      @NonNull ImageView icPlayer, @NonNull ImageView imvPreview, @NonNull LinearLayout llInfo,
      @NonNull TextView tvName, @NonNull TextView tvPath, @NonNull TextView tvSize,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnOpenWith = btnOpenWith;
    this.icPlayer = icPlayer;
    this.imvPreview = imvPreview;
    this.llInfo = llInfo;
    this.tvName = tvName;
    this.tvPath = tvPath;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller decides where and whether to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_pager, parent, false);
    // Adding the view here, rather than through the inflater's attach flag, keeps root pointing at
    // the FrameLayout so bind can cast it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPagerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the value set just before the failing lookup is still
    // readable after the break.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so the exception names only that
    // one id even if several are absent.
    missingId: {
      id = R.id.btn_open_with;
      // findChildViewById is generic, so a view under btn_open_with that is not a TextView fails
      // this assignment with ClassCastException instead of returning null.
      TextView btnOpenWith = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenWith == null) {
        break missingId;
      }

      id = R.id.ic_player;
      ImageView icPlayer = ViewBindings.findChildViewById(rootView, id);
      if (icPlayer == null) {
        break missingId;
      }

      id = R.id.imv_preview;
      ImageView imvPreview = ViewBindings.findChildViewById(rootView, id);
      if (imvPreview == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_path;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eight locals are non-null.
      return new ItemViewPagerBinding((FrameLayout) rootView, btnOpenWith, icPlayer, imvPreview,
          llInfo, tvName, tvPath, tvSize, tvTime);
    }
    // Converts the numeric id to its package:type/name form for the message. This line is only
    // reached after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout missing both tv_size and tv_time reports only tv_size, because its lookup
    // runs first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
