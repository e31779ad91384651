/*
 * Gives typed access to the popup_option_seach layout: bind finds the bookMark and histori
 * TextViews under a LinearLayout root and wraps all three in one object with final fields, and
 * both inflate overloads end in bind. The one-argument inflate builds a detached view with no
 * parent layout params.
 */
package com.sollalor.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.calculator.vault.R;

public final class PopupOptionSeachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookMark;

  @NonNull
  public final TextView histori;

  private PopupOptionSeachBinding(@NonNull LinearLayout rootView, @NonNull TextView bookMark,
      @NonNull TextView histori) {
    this.rootView = rootView;
    this.bookMark = bookMark;
    this.histori = histori;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOptionSeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOptionSeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root instead of parent depends on passing false here; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.popup_option_seach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOptionSeachBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bookMark is searched first, so when both children are absent the exception names bookMark;
      // the root cast in the return throws ClassCastException if the layout root is not a
      // LinearLayout.
      id = R.id.bookMark;
      TextView bookMark = ViewBindings.findChildViewById(rootView, id);
      if (bookMark == null) {
        break missingId;
      }

      id = R.id.histori;
      TextView histori = ViewBindings.findChildViewById(rootView, id);
      if (histori == null) {
        break missingId;
      }

      return new PopupOptionSeachBinding((LinearLayout) rootView, bookMark, histori);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
