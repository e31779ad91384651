/*
 * Binds the activity_calculator layout, whose root must be a RelativeLayout, to its two TextViews,
 * tv_equal and tv_formula. The inflate overloads pass the inflated tree to bind, which is the only
 * route to the private constructor. bind throws NullPointerException naming whichever of the two
 * ids it first finds missing.
 */
package com.sollalor.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.calculator.vault.R;

public final class ActivityCalculatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvEqual;

  @NonNull
  public final TextView tvFormula;

  private ActivityCalculatorBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvEqual,
      @NonNull TextView tvFormula) {
    this.rootView = rootView;
    this.tvEqual = tvEqual;
    this.tvFormula = tvFormula;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated RelativeLayout rather than parent, so
    // bind receives the right root; attaching is handled just below.
    View root = inflater.inflate(R.layout.activity_calculator, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalculatorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    missingId: {
      // tv_equal is looked up before tv_formula, so when both are absent the error names tv_equal.
      id = R.id.tv_equal;
      TextView tvEqual = ViewBindings.findChildViewById(rootView, id);
      if (tvEqual == null) {
        break missingId;
      }

      id = R.id.tv_formula;
      TextView tvFormula = ViewBindings.findChildViewById(rootView, id);
      if (tvFormula == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even when both text views
      // were found.
      return new ActivityCalculatorBinding((RelativeLayout) rootView, tvEqual, tvFormula);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
