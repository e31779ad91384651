/*
 * Gives typed access to the icBack, imvZoom and spvFullView views of the media viewer layout. Both
 * inflate overloads end in bind, which builds the binding only when all three children are found;
 * getRoot returns the FrameLayout that bind received.
 */
package com.example.file_viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.file_viewer.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Binding for R.layout.activity_media_viewer. The root must be a FrameLayout, or bind throws
 * ClassCastException.
 */
public final class ActivityMediaViewerBinding implements ViewBinding {
  /**
   * Private so that callers reach the tree only through getRoot; the public fields are views
   * inside it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView imvZoom;

  @NonNull
  public final StyledPlayerView spvFullView;

  private ActivityMediaViewerBinding(@NonNull FrameLayout rootView, @NonNull ImageView icBack,
      @NonNull ImageView imvZoom, @NonNull StyledPlayerView spvFullView) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.imvZoom = imvZoom;
    this.spvFullView = spvFullView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached from any parent, so the caller has to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent;
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_media_viewer, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaViewerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, and any null result breaks out of this block. The code
    // after it therefore knows which view was missing, and only a complete set reaches the
    // constructor.
    missingId: {
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.imv_zoom;
      ImageView imvZoom = ViewBindings.findChildViewById(rootView, id);
      if (imvZoom == null) {
        break missingId;
      }

      id = R.id.spv_full_view;
      StyledPlayerView spvFullView = ViewBindings.findChildViewById(rootView, id);
      if (spvFullView == null) {
        break missingId;
      }

      return new ActivityMediaViewerBinding((FrameLayout) rootView, icBack, imvZoom, spvFullView);
    }
    // Lookups stop at the first gap, so a name ending in id/imv_zoom is reported even if
    // spv_full_view is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
