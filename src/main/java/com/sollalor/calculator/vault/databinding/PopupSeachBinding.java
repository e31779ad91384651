/*
 * Wraps the popup_seach layout, which exposes three RadioButton children named Bing, Google and
 * brave under a LinearLayout root. inflate loads the layout and calls bind, which resolves the
 * buttons in that order and builds the holder only when all three are found, so callers can read
 * or set their checked state without further lookups.
 */
package com.sollalor.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.calculator.vault.R;

public final class PopupSeachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton Bing;

  @NonNull
  public final RadioButton Google;

  @NonNull
  public final RadioButton brave;

  private PopupSeachBinding(@NonNull LinearLayout rootView, @NonNull RadioButton Bing,
      @NonNull RadioButton Google, @NonNull RadioButton brave) {
    this.rootView = rootView;
    this.Bing = Bing;
    this.Google = Google;
    this.brave = brave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view at the popup root that bind expects; attaching happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_seach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSeachBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for each failed lookup: a break leaves id at the
    // button that was not found, e.g. with Google absent the message carries Google's resource
    // name and brave is not checked.
    missingId: {
      id = R.id.Bing;
      RadioButton Bing = ViewBindings.findChildViewById(rootView, id);
      if (Bing == null) {
        break missingId;
      }

      id = R.id.Google;
      RadioButton Google = ViewBindings.findChildViewById(rootView, id);
      if (Google == null) {
        break missingId;
      }

      id = R.id.brave;
      RadioButton brave = ViewBindings.findChildViewById(rootView, id);
      if (brave == null) {
        break missingId;
      }

      return new PopupSeachBinding((LinearLayout) rootView, Bing, Google, brave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
