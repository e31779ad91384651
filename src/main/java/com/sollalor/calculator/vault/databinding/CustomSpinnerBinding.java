/*
 * Binds the custom_spinner layout, a LinearLayout holding one ImageView and one TextView. inflate
 * inflates the layout without attaching it, optionally adds the root to a parent, and then calls
 * bind. bind looks up image_view_spinner and then text_view_spinner, and throws on the first one
 * that is missing.
 */
package com.sollalor.calculator.vault.databinding;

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

import com.sollalor.calculator.vault.R;

public final class CustomSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewSpinner;

  @NonNull
  public final TextView textViewSpinner;

  private CustomSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewSpinner, @NonNull TextView textViewSpinner) {
    this.rootView = rootView;
    this.imageViewSpinner = imageViewSpinner;
    this.textViewSpinner = textViewSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which is what bind expects.
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.custom_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // If image_view_spinner is missing, the text view is never looked up, and the message names
    // image_view_spinner.
    missingId: {
      id = R.id.image_view_spinner;
      ImageView imageViewSpinner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSpinner == null) {
        break missingId;
      }

      id = R.id.text_view_spinner;
      TextView textViewSpinner = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpinner == null) {
        break missingId;
      }

      // Both lookups succeeded; the root is cast to LinearLayout, the type getRoot returns.
      return new CustomSpinnerBinding((LinearLayout) rootView, imageViewSpinner, textViewSpinner);
    }
    // A failed id becomes its package:type/entry name, so the NullPointerException message
    // identifies the view that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
