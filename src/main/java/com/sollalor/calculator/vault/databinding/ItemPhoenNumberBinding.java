/*
 * Binds the item_phoen_number layout: a ConstraintLayout root holding a TextView edtPhone and an
 * ImageView minus. inflate builds the tree and calls bind, which resolves both children and throws
 * naming the first one absent.
 */
package com.sollalor.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.calculator.vault.R;

public final class ItemPhoenNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so this field gives callers only TextView methods, even if the layout
   * uses a subclass for edtPhone.
   */
  @NonNull
  public final TextView edtPhone;

  @NonNull
  public final ImageView minus;

  private ItemPhoenNumberBinding(@NonNull ConstraintLayout rootView, @NonNull TextView edtPhone,
      @NonNull ImageView minus) {
    this.rootView = rootView;
    this.edtPhone = edtPhone;
    this.minus = minus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoenNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoenNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attachment is left to the next step.
    View root = inflater.inflate(R.layout.item_phoen_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoenNumberBinding bind(@NonNull View rootView) {
    int id;
    // Checks edtPhone first and then minus. If both are missing, only edtPhone is reported.
    missingId: {
      id = R.id.edtPhone;
      TextView edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemPhoenNumberBinding((ConstraintLayout) rootView, edtPhone, minus);
    }
    // Resolves the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
