/*
 * Looks up the five child views of the activity_all_file_viewer layout and keeps them as final
 * fields next to the LinearLayout root. Both inflate overloads end in bind. bind finds each child
 * by id in a fixed order and calls the private constructor only when all five are found; otherwise
 * it throws NullPointerException naming the first absent id. A binding therefore never exists with
 * a null field, and callers reach the screen's views through these fields and getRoot.
 */
package com.example.file_viewer.databinding;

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

import com.example.file_viewer.R;
import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

/**
 * Binding for R.layout.activity_all_file_viewer. The root must be a LinearLayout, or bind throws
 * ClassCastException.
 */
public final class ActivityAllFileViewerBinding implements ViewBinding {
  /**
   * The same object bind received, stored with its concrete type so getRoot needs no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageCarousel imCarousel;

  @NonNull
  public final LinearLayout llBottomBanner;

  @NonNull
  public final LinearLayout llTopBanner;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private ActivityAllFileViewerBinding(@NonNull LinearLayout rootView, @NonNull ImageView icBack,
      @NonNull ImageCarousel imCarousel, @NonNull LinearLayout llBottomBanner,
      @NonNull LinearLayout llTopBanner, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.imCarousel = imCarousel;
    this.llBottomBanner = llBottomBanner;
    this.llTopBanner = llTopBanner;
    this.tvTitle = tvTitle;
  }

  /**
   * The covariant LinearLayout return type lets callers use layout methods on the root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllFileViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to resolve the root element's layout_
    // attributes against, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllFileViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root rather than parent, which
    // bind needs; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_all_file_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllFileViewerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss, so the exception names only that
    // one id even if several are absent.
    missingId: {
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.im_carousel;
      ImageCarousel imCarousel = ViewBindings.findChildViewById(rootView, id);
      if (imCarousel == null) {
        break missingId;
      }

      id = R.id.ll_bottom_banner;
      LinearLayout llBottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBanner == null) {
        break missingId;
      }

      id = R.id.ll_top_banner;
      LinearLayout llTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (llTopBanner == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityAllFileViewerBinding((LinearLayout) rootView, icBack, imCarousel,
          llBottomBanner, llTopBanner, tvTitle);
    }
    // Converts the numeric id to its package:type/name form for the message. This line is only
    // reached after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if ic_back is found but im_carousel is not, id still holds R.id.im_carousel, so the
    // message ends in id/im_carousel and the last three lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
