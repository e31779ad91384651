/*
 * Binds the views of the activity_cal2 layout, whose root must be a LinearLayout, to typed fields:
 * nineteen Buttons and two TextViews. Both inflate overloads build the view tree and pass it to
 * bind. bind is the only caller of the private constructor, so a binding exists only when every
 * listed id was found. bind looks the ids up one at a time, in the fixed order of its statements,
 * and throws NullPointerException naming the first id it cannot find. getRoot returns the same
 * root view that bind received.
 */
package com.sollalor.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.calculator.vault.R;

public final class ActivityCal2Binding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout; getRoot returns it unchanged, and every
   * field below lies in its tree.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor and is non-null afterwards, because bind
   * refuses to construct when any lookup returns null.
   */
  @NonNull
  public final Button calcBtAC;

  @NonNull
  public final Button calcBtAddition;

  @NonNull
  public final Button calcBtBackspace;

  @NonNull
  public final Button calcBtDivision;

  @NonNull
  public final Button calcBtDot;

  @NonNull
  public final Button calcBtEqual;

  @NonNull
  public final Button calcBtHundred;

  @NonNull
  public final Button calcBtMultiplication;

  @NonNull
  public final Button calcBtNum0;

  @NonNull
  public final Button calcBtNum1;

  @NonNull
  public final Button calcBtNum2;

  @NonNull
  public final Button calcBtNum3;

  @NonNull
  public final Button calcBtNum4;

  @NonNull
  public final Button calcBtNum5;

  @NonNull
  public final Button calcBtNum6;

  @NonNull
  public final Button calcBtNum7;

  @NonNull
  public final Button calcBtNum8;

  @NonNull
  public final Button calcBtNum9;

  @NonNull
  public final Button calcBtSubtraction;

  @NonNull
  public final TextView calcTvCalc;

  @NonNull
  public final TextView calcTvResult;

  /**
   * Private, so instances come only from bind; it stores each argument as given and relies on bind
   * having null-checked them all.
   */
  private ActivityCal2Binding(@NonNull LinearLayout rootView, @NonNull Button calcBtAC,
      @NonNull Button calcBtAddition, @NonNull Button calcBtBackspace,
      @NonNull Button calcBtDivision, @NonNull Button calcBtDot, @NonNull Button calcBtEqual,
      @NonNull Button calcBtHundred, @NonNull Button calcBtMultiplication,
      @NonNull Button calcBtNum0, @NonNull Button calcBtNum1, @NonNull Button calcBtNum2,
      @NonNull Button calcBtNum3, @NonNull Button calcBtNum4, @NonNull Button calcBtNum5,
      @NonNull Button calcBtNum6, @NonNull Button calcBtNum7, @NonNull Button calcBtNum8,
      @NonNull Button calcBtNum9, @NonNull Button calcBtSubtraction, @NonNull TextView calcTvCalc,
      @NonNull TextView calcTvResult) {
    this.rootView = rootView;
    this.calcBtAC = calcBtAC;
    this.calcBtAddition = calcBtAddition;
    this.calcBtBackspace = calcBtBackspace;
    this.calcBtDivision = calcBtDivision;
    this.calcBtDot = calcBtDot;
    this.calcBtEqual = calcBtEqual;
    this.calcBtHundred = calcBtHundred;
    this.calcBtMultiplication = calcBtMultiplication;
    this.calcBtNum0 = calcBtNum0;
    this.calcBtNum1 = calcBtNum1;
    this.calcBtNum2 = calcBtNum2;
    this.calcBtNum3 = calcBtNum3;
    this.calcBtNum4 = calcBtNum4;
    this.calcBtNum5 = calcBtNum5;
    this.calcBtNum6 = calcBtNum6;
    this.calcBtNum7 = calcBtNum7;
    this.calcBtNum8 = calcBtNum8;
    this.calcBtNum9 = calcBtNum9;
    this.calcBtSubtraction = calcBtSubtraction;
    this.calcTvCalc = calcTvCalc;
    this.calcTvResult = calcTvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to turn them into
   * LayoutParams, and the root is attached nowhere.
   */
  @NonNull
  public static ActivityCal2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so parent only supplies LayoutParams and the inflater returns the
    // inflated root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_cal2, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only the inflated subtree, so attaching it to parent first does not change
    // which views are found.
    return bind(root);
  }

  @NonNull
  public static ActivityCal2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below it, while a
    // full run returns from inside and never reaches that code.
    missingId: {
      id = R.id.calc_bt_AC;
      // findChildViewById returns null when no view under rootView has this id; its result type
      // comes from the variable, so a view with this id that is not a Button throws
      // ClassCastException here instead of returning null.
      Button calcBtAC = ViewBindings.findChildViewById(rootView, id);
      if (calcBtAC == null) {
        break missingId;
      }

      id = R.id.calc_bt_addition;
      Button calcBtAddition = ViewBindings.findChildViewById(rootView, id);
      if (calcBtAddition == null) {
        break missingId;
      }

      id = R.id.calc_bt_backspace;
      Button calcBtBackspace = ViewBindings.findChildViewById(rootView, id);
      if (calcBtBackspace == null) {
        break missingId;
      }

      id = R.id.calc_bt_division;
      Button calcBtDivision = ViewBindings.findChildViewById(rootView, id);
      if (calcBtDivision == null) {
        break missingId;
      }

      id = R.id.calc_bt_dot;
      Button calcBtDot = ViewBindings.findChildViewById(rootView, id);
      if (calcBtDot == null) {
        break missingId;
      }

      id = R.id.calc_bt_equal;
      Button calcBtEqual = ViewBindings.findChildViewById(rootView, id);
      if (calcBtEqual == null) {
        break missingId;
      }

      id = R.id.calc_bt_hundred;
      Button calcBtHundred = ViewBindings.findChildViewById(rootView, id);
      if (calcBtHundred == null) {
        break missingId;
      }

      id = R.id.calc_bt_multiplication;
      Button calcBtMultiplication = ViewBindings.findChildViewById(rootView, id);
      if (calcBtMultiplication == null) {
        break missingId;
      }

      // The statement order decides which id the error names when several are missing: if
      // calc_bt_num3 and calc_tv_result are both absent, the message names calc_bt_num3.
      id = R.id.calc_bt_num0;
      Button calcBtNum0 = ViewBindings.findChildViewById(rootView, id);
      if (calcBtNum0 == null) {
        break missingId;
      }

      id = R.id.calc_bt_num1;
      Button calcBtNum1 = ViewBindings.findChildViewById(rootView, id);
      if (calcBtNum1 == null) {
        break missingId;
      }

      id = R.id.calc_bt_num2;
      Button calcBtNum2 = ViewBindings.findChildViewById(rootView, id);
      if (calcBtNum2 == null) {
        break missingId;
      }

      id = R.id.calc_bt_num3;
      Button calcBtNum3 = ViewBindings.findChildViewById(rootView, id);
      if (calcBtNum3 == null) {
        break missingId;
      }

      id = R.id.calc_bt_num4;
      Button calcBtNum4 = ViewBindings.findChildViewById(rootView, id);
      if (calcBtNum4 == null) {
        break missingId;
      }

      id = R.id.calc_bt_num5;
      Button calcBtNum5 = ViewBindings.findChildViewById(rootView, id);
      if (calcBtNum5 == null) {
        break missingId;
      }

      id = R.id.calc_bt_num6;
      Button calcBtNum6 = ViewBindings.findChildViewById(rootView, id);
      if (calcBtNum6 == null) {
        break missingId;
      }

      id = R.id.calc_bt_num7;
      Button calcBtNum7 = ViewBindings.findChildViewById(rootView, id);
      if (calcBtNum7 == null) {
        break missingId;
      }

      id = R.id.calc_bt_num8;
      Button calcBtNum8 = ViewBindings.findChildViewById(rootView, id);
      if (calcBtNum8 == null) {
        break missingId;
      }

      id = R.id.calc_bt_num9;
      Button calcBtNum9 = ViewBindings.findChildViewById(rootView, id);
      if (calcBtNum9 == null) {
        break missingId;
      }

      id = R.id.calc_bt_subtraction;
      Button calcBtSubtraction = ViewBindings.findChildViewById(rootView, id);
      if (calcBtSubtraction == null) {
        break missingId;
      }

      // The two TextViews are checked last, so a layout that lacks both a button and one of these
      // reports the button.
      id = R.id.calc_tv_calc;
      TextView calcTvCalc = ViewBindings.findChildViewById(rootView, id);
      if (calcTvCalc == null) {
        break missingId;
      }

      id = R.id.calc_tv_result;
      TextView calcTvResult = ViewBindings.findChildViewById(rootView, id);
      if (calcTvResult == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ActivityCal2Binding((LinearLayout) rootView, calcBtAC, calcBtAddition,
          calcBtBackspace, calcBtDivision, calcBtDot, calcBtEqual, calcBtHundred,
          calcBtMultiplication, calcBtNum0, calcBtNum1, calcBtNum2, calcBtNum3, calcBtNum4,
          calcBtNum5, calcBtNum6, calcBtNum7, calcBtNum8, calcBtNum9, calcBtSubtraction, calcTvCalc,
          calcTvResult);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
