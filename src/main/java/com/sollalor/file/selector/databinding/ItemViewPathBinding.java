/*
 * Binds the item_view_path layout, whose root is itself a TextView. The root and tvPathName
 * therefore refer to the same view. bind does no child lookup; it checks for null and casts, so
 * any TextView root is accepted.
 */
package com.sollalor.file.selector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollalor.file.selector.R;

public final class ItemViewPathBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; exposed under a named field for callers.
   */
  @NonNull
  public final TextView tvPathName;

  private ItemViewPathBinding(@NonNull TextView rootView, @NonNull TextView tvPathName) {
    this.rootView = rootView;
    this.tvPathName = tvPathName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPathBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPathBinding bind(@NonNull View rootView) {
    // Explicit null check, because no id lookup runs here that would otherwise fail on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the path text, so the cast fails with ClassCastException if the root is
    // not a TextView.
    TextView tvPathName = (TextView) rootView;

    return new ItemViewPathBinding((TextView) rootView, tvPathName);
  }
}
