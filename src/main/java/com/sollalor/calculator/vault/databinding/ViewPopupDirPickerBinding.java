/*
 * Binds view_popup_dir_picker, a LinearLayout root holding one LinearLayoutCompat container,
 * llDirs; bind finds that container and wraps both, and the inflate overloads delegate to bind.
 */
package com.sollalor.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.calculator.vault.R;

public final class ViewPopupDirPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat llDirs;

  private ViewPopupDirPickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llDirs) {
    this.rootView = rootView;
    this.llDirs = llDirs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupDirPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupDirPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the popup root that bind needs; attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_popup_dir_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupDirPickerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labelled block still gives one failure path: a missing ll_dirs
    // leaves id at R.id.ll_dirs, whose full resource name goes into the NullPointerException
    // message, and a root that is not a LinearLayout throws ClassCastException at the cast.
    missingId: {
      id = R.id.ll_dirs;
      LinearLayoutCompat llDirs = ViewBindings.findChildViewById(rootView, id);
      if (llDirs == null) {
        break missingId;
      }

      return new ViewPopupDirPickerBinding((LinearLayout) rootView, llDirs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
