/*
 * Inflates or binds the file-selection layout and returns typed references to its fourteen child
 * views and its LinearLayout root. Both inflate overloads end in bind, which looks each id up in a
 * fixed order inside a labeled block. The first id that is not found breaks out of the block and
 * becomes a NullPointerException naming that id. An instance therefore exists only when every view
 * was found, so callers can use its fields without null checks.
 */
package com.sollalor.file.selector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sollalor.file.selector.R;

public final class ActivityFileSelectBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same LinearLayout that bind
   * passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is set once in the constructor and is never null,
   * because bind builds an instance only after all fourteen lookups succeed.
   */
  @NonNull
  public final TextView btnSelectToShare;

  @NonNull
  public final ImageView icBackScreen;

  @NonNull
  public final ImageView icFile;

  @NonNull
  public final LinearLayout layoutSelectInfo;

  @NonNull
  public final LinearLayout llBottomFileSelect;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llTopFileSelect;

  @NonNull
  public final LinearLayout llViewContent;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvNumberFileSelect;

  @NonNull
  public final TextView tvSizeFileSelect;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to build an instance; the constructor stores the references
   * it is given and checks nothing itself.
   */
  private ActivityFileSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSelectToShare, @NonNull ImageView icBackScreen,
      @NonNull ImageView icFile, @NonNull LinearLayout layoutSelectInfo,
      @NonNull LinearLayout llBottomFileSelect, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llTopFileSelect, @NonNull LinearLayout llViewContent,
      @NonNull ProgressBar pbLoading, @NonNull TabLayout tabs, @NonNull TextView tvLoading,
      @NonNull TextView tvNumberFileSelect, @NonNull TextView tvSizeFileSelect,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnSelectToShare = btnSelectToShare;
    this.icBackScreen = icBackScreen;
    this.icFile = icFile;
    this.layoutSelectInfo = layoutSelectInfo;
    this.llBottomFileSelect = llBottomFileSelect;
    this.llLoading = llLoading;
    this.llTopFileSelect = llTopFileSelect;
    this.llViewContent = llViewContent;
    this.pbLoading = pbLoading;
    this.tabs = tabs;
    this.tvLoading = tvLoading;
    this.tvNumberFileSelect = tvNumberFileSelect;
    this.tvSizeFileSelect = tvSizeFileSelect;
    this.viewPager = viewPager;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityFileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent's type without adding the view. Attaching is then done below, so bind always receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_file_select, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a view inflated by other code; ids are searched among the views below
   * rootView, and the binding holds those same view objects.
   */
  @NonNull
  public static ActivityFileSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return, so control reaches the exception code
    // below with id still holding the lookup that failed.
    missingId: {
      // The order only affects which id is reported: if both ic_file and tabs were absent, the
      // checks stop at ic_file and the message names it.
      id = R.id.btn_select_to_share;
      TextView btnSelectToShare = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectToShare == null) {
        break missingId;
      }

      id = R.id.ic_back_screen;
      ImageView icBackScreen = ViewBindings.findChildViewById(rootView, id);
      if (icBackScreen == null) {
        break missingId;
      }

      id = R.id.ic_file;
      ImageView icFile = ViewBindings.findChildViewById(rootView, id);
      if (icFile == null) {
        break missingId;
      }

      id = R.id.layout_select_info;
      LinearLayout layoutSelectInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectInfo == null) {
        break missingId;
      }

      id = R.id.ll_bottom_file_select;
      LinearLayout llBottomFileSelect = ViewBindings.findChildViewById(rootView, id);
      if (llBottomFileSelect == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_top_file_select;
      LinearLayout llTopFileSelect = ViewBindings.findChildViewById(rootView, id);
      if (llTopFileSelect == null) {
        break missingId;
      }

      id = R.id.ll_view_content;
      LinearLayout llViewContent = ViewBindings.findChildViewById(rootView, id);
      if (llViewContent == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_number_file_select;
      TextView tvNumberFileSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberFileSelect == null) {
        break missingId;
      }

      id = R.id.tv_size_file_select;
      TextView tvSizeFileSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeFileSelect == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The root cast happens here, so a
      // root of another type fails with ClassCastException after the ids have been confirmed.
      return new ActivityFileSelectBinding((LinearLayout) rootView, btnSelectToShare, icBackScreen,
          icFile, layoutSelectInfo, llBottomFileSelect, llLoading, llTopFileSelect, llViewContent,
          pbLoading, tabs, tvLoading, tvNumberFileSelect, tvSizeFileSelect, viewPager);
    }
    // getResourceName returns the full package:type/entry form, for example a name ending in
    // id/tv_loading when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and inflate never receive a partly
    // built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
