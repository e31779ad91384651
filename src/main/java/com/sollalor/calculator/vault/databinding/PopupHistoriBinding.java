/*
 * Exposes the popup_histori layout through two TextView fields, clearAll and search, plus its
 * LinearLayout root. inflate builds the tree and delegates to bind, which resolves both children
 * before constructing; the constructor is private, so every instance comes from bind.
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

public final class PopupHistoriBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearAll;

  @NonNull
  public final TextView search;

  private PopupHistoriBinding(@NonNull LinearLayout rootView, @NonNull TextView clearAll,
      @NonNull TextView search) {
    this.rootView = rootView;
    this.clearAll = clearAll;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHistoriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHistoriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; adding the view is done below so that this call
    // returns the popup root for bind.
    View root = inflater.inflate(R.layout.popup_histori, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHistoriBinding bind(@NonNull View rootView) {
    int id;
    // If either lookup returns null the break skips the constructor, and id, still set to that
    // child's id, is turned into its full resource name for the exception message.
    missingId: {
      id = R.id.clearAll;
      TextView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new PopupHistoriBinding((LinearLayout) rootView, clearAll, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
