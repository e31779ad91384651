/*
 * Binds the bottom_nav_search layout: a LinearLayout root holding four ImageViews, with each field
 * named as its id is spelled in the layout. Callers either inflate through inflate or wrap an
 * existing root with bind. In both cases the binding is built only when all four ids are found;
 * otherwise bind throws, naming the first missing one.
 */
package com.sollalor.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.calculator.vault.R;

public final class BottomNavSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bookMark;

  @NonNull
  public final ImageView histori;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView previos;

  private BottomNavSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView bookMark,
      @NonNull ImageView histori, @NonNull ImageView next, @NonNull ImageView previos) {
    this.rootView = rootView;
    this.bookMark = bookMark;
    this.histori = histori;
    this.next = next;
    this.previos = previos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater uses parent only to build the root's layout params;
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.bottom_nav_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The checks run in the order bookMark, histori, next, previos. The first null result breaks
    // out with id set to that view's id.
    missingId: {
      id = R.id.bookMark;
      ImageView bookMark = ViewBindings.findChildViewById(rootView, id);
      if (bookMark == null) {
        break missingId;
      }

      id = R.id.histori;
      ImageView histori = ViewBindings.findChildViewById(rootView, id);
      if (histori == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previos;
      ImageView previos = ViewBindings.findChildViewById(rootView, id);
      if (previos == null) {
        break missingId;
      }

      // Reached only when all four ImageViews were found; the root must be a LinearLayout for the
      // cast to succeed.
      return new BottomNavSearchBinding((LinearLayout) rootView, bookMark, histori, next, previos);
    }
    // The readable resource name is looked up only on failure, since it is needed just for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
