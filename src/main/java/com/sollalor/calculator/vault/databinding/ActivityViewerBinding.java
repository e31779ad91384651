/*
 * Gives typed access to the six child views of the activity_viewer layout, whose root is a
 * LinearLayout. inflate inflates the layout without attaching it, adds it to a parent on request,
 * and passes the root to bind. bind finds each child by id, from ic_back to view_pager, and builds
 * the binding. If any child is missing, it throws, naming the first id it could not find.
 */
package com.sollalor.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.calculator.vault.R;

import core.gallery.model.MyPager;

public final class ActivityViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llBottomSmall;

  @NonNull
  public final LinearLayout llTopSmall;

  @NonNull
  public final TextView tvDirName;

  /**
   * Typed as MyPager from core.gallery.model, so the view with the view_pager id must be that
   * class or a subclass; otherwise the assignment from the generic lookup throws
   * ClassCastException.
   */
  @NonNull
  public final MyPager viewPager;

  private ActivityViewerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icBack, @NonNull LinearLayout llBar,
      @NonNull LinearLayout llBottomSmall, @NonNull LinearLayout llTopSmall,
      @NonNull TextView tvDirName, @NonNull MyPager viewPager) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.llBar = llBar;
    this.llBottomSmall = llBottomSmall;
    this.llTopSmall = llTopSmall;
    this.tvDirName = tvDirName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root and not parent; attaching is
    // done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // On a failed lookup, the break carries id out of the block unchanged, so the message built
    // after it names exactly the view that was missing.
    missingId: {
      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.ll_bottom_small;
      LinearLayout llBottomSmall = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSmall == null) {
        break missingId;
      }

      id = R.id.ll_top_small;
      LinearLayout llTopSmall = ViewBindings.findChildViewById(rootView, id);
      if (llTopSmall == null) {
        break missingId;
      }

      id = R.id.tv_dir_name;
      TextView tvDirName = ViewBindings.findChildViewById(rootView, id);
      if (tvDirName == null) {
        break missingId;
      }

      // Last lookup. If only view_pager is absent, the five earlier views were found, and id still
      // holds R.id.view_pager when the message is built.
      id = R.id.view_pager;
      MyPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the type that getRoot returns.
      return new ActivityViewerBinding((LinearLayout) rootView, icBack, llBar, llBottomSmall,
          llTopSmall, tvDirName, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
