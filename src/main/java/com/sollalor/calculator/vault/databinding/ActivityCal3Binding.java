/*
 * Binds the activity_cal3 layout, whose root must be a LinearLayout, to 30 typed fields: 22
 * Buttons, three ImageViews, two AppCompatTextViews, two LinearLayouts and one TextView. Both
 * inflate overloads produce the view tree and pass it to bind. bind is the only caller of the
 * private constructor, so a constructed binding holds every view. bind checks the ids one by one,
 * in the order of its statements, and throws NullPointerException naming the first absent id.
 * getRoot returns the root that bind received.
 */
package com.sollalor.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.calculator.vault.R;

public final class ActivityCal3Binding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout; getRoot returns it as is.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * back, div and mul are ImageViews while the other keys are Buttons, so their closest common
   * type is View; code that handles all keys the same way has to work at that level.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button ce;

  @NonNull
  public final Button closeBrc;

  @NonNull
  public final Button cos;

  @NonNull
  public final ImageView div;

  @NonNull
  public final Button dot;

  @NonNull
  public final Button eight;

  @NonNull
  public final Button equals;

  /**
   * expr and result need an AppCompatTextView or a subclass at their ids; a plain TextView there
   * fails the cast during lookup.
   */
  @NonNull
  public final AppCompatTextView expr;

  @NonNull
  public final Button five;

  @NonNull
  public final Button four;

  /**
   * llAdBottom and llAdTop are typed as LinearLayout, so the views at ll_ad_bottom and ll_ad_top
   * must be LinearLayouts or subclasses.
   */
  @NonNull
  public final LinearLayout llAdBottom;

  @NonNull
  public final LinearLayout llAdTop;

  @NonNull
  public final Button minus;

  @NonNull
  public final ImageView mul;

  @NonNull
  public final Button nine;

  @NonNull
  public final Button one;

  @NonNull
  public final Button openBrc;

  @NonNull
  public final Button plus;

  @NonNull
  public final Button pow;

  @NonNull
  public final AppCompatTextView result;

  @NonNull
  public final Button seven;

  @NonNull
  public final Button sin;

  @NonNull
  public final Button six;

  @NonNull
  public final Button sqroot;

  @NonNull
  public final Button tan;

  @NonNull
  public final Button three;

  /**
   * tvSetPassFirstTime is a plain TextView, unlike expr and result, so any TextView subclass at
   * its id satisfies the lookup.
   */
  @NonNull
  public final TextView tvSetPassFirstTime;

  @NonNull
  public final Button two;

  @NonNull
  public final Button zero;

  /**
   * The parameter order must match the call at the end of bind; with 22 Button parameters,
   * swapping two in only one place would still compile but put views in the wrong fields.
   */
  private ActivityCal3Binding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button ce, @NonNull Button closeBrc, @NonNull Button cos, @NonNull ImageView div,
      @NonNull Button dot, @NonNull Button eight, @NonNull Button equals,
      @NonNull AppCompatTextView expr, @NonNull Button five, @NonNull Button four,
      @NonNull LinearLayout llAdBottom, @NonNull LinearLayout llAdTop, @NonNull Button minus,
      @NonNull ImageView mul, @NonNull Button nine, @NonNull Button one, @NonNull Button openBrc,
      @NonNull Button plus, @NonNull Button pow, @NonNull AppCompatTextView result,
      @NonNull Button seven, @NonNull Button sin, @NonNull Button six, @NonNull Button sqroot,
      @NonNull Button tan, @NonNull Button three, @NonNull TextView tvSetPassFirstTime,
      @NonNull Button two, @NonNull Button zero) {
    this.rootView = rootView;
    this.back = back;
    this.ce = ce;
    this.closeBrc = closeBrc;
    this.cos = cos;
    this.div = div;
    this.dot = dot;
    this.eight = eight;
    this.equals = equals;
    this.expr = expr;
    this.five = five;
    this.four = four;
    this.llAdBottom = llAdBottom;
    this.llAdTop = llAdTop;
    this.minus = minus;
    this.mul = mul;
    this.nine = nine;
    this.one = one;
    this.openBrc = openBrc;
    this.plus = plus;
    this.pow = pow;
    this.result = result;
    this.seven = seven;
    this.sin = sin;
    this.six = six;
    this.sqroot = sqroot;
    this.tan = tan;
    this.three = three;
    this.tvSetPassFirstTime = tvSetPassFirstTime;
    this.two = two;
    this.zero = zero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCal3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCal3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root instead of parent, which is the
    // view bind needs; parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_cal3, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCal3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    // A break from any check skips the return and lands on the error code after the block.
    missingId: {
      // Checked first, so if back is absent the message names it even when later ids are also
      // missing.
      id = R.id.back;
      // findChildViewById returns null for an absent id; a view with this id but of another type
      // throws ClassCastException at this assignment.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ce;
      Button ce = ViewBindings.findChildViewById(rootView, id);
      if (ce == null) {
        break missingId;
      }

      id = R.id.closeBrc;
      Button closeBrc = ViewBindings.findChildViewById(rootView, id);
      if (closeBrc == null) {
        break missingId;
      }

      id = R.id.cos;
      Button cos = ViewBindings.findChildViewById(rootView, id);
      if (cos == null) {
        break missingId;
      }

      id = R.id.div;
      ImageView div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.dot;
      Button dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.eight;
      Button eight = ViewBindings.findChildViewById(rootView, id);
      if (eight == null) {
        break missingId;
      }

      id = R.id.equals;
      Button equals = ViewBindings.findChildViewById(rootView, id);
      if (equals == null) {
        break missingId;
      }

      id = R.id.expr;
      AppCompatTextView expr = ViewBindings.findChildViewById(rootView, id);
      if (expr == null) {
        break missingId;
      }

      id = R.id.five;
      Button five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      Button four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      // ll_ad_bottom and ll_ad_top are required like every other id; removing either from the
      // layout makes bind throw.
      id = R.id.ll_ad_bottom;
      LinearLayout llAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (llAdBottom == null) {
        break missingId;
      }

      id = R.id.ll_ad_top;
      LinearLayout llAdTop = ViewBindings.findChildViewById(rootView, id);
      if (llAdTop == null) {
        break missingId;
      }

      id = R.id.minus;
      Button minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.mul;
      ImageView mul = ViewBindings.findChildViewById(rootView, id);
      if (mul == null) {
        break missingId;
      }

      id = R.id.nine;
      Button nine = ViewBindings.findChildViewById(rootView, id);
      if (nine == null) {
        break missingId;
      }

      id = R.id.one;
      Button one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.openBrc;
      Button openBrc = ViewBindings.findChildViewById(rootView, id);
      if (openBrc == null) {
        break missingId;
      }

      id = R.id.plus;
      Button plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.pow;
      Button pow = ViewBindings.findChildViewById(rootView, id);
      if (pow == null) {
        break missingId;
      }

      id = R.id.result;
      AppCompatTextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.seven;
      Button seven = ViewBindings.findChildViewById(rootView, id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.sin;
      Button sin = ViewBindings.findChildViewById(rootView, id);
      if (sin == null) {
        break missingId;
      }

      id = R.id.six;
      Button six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.sqroot;
      Button sqroot = ViewBindings.findChildViewById(rootView, id);
      if (sqroot == null) {
        break missingId;
      }

      id = R.id.tan;
      Button tan = ViewBindings.findChildViewById(rootView, id);
      if (tan == null) {
        break missingId;
      }

      id = R.id.three;
      Button three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      // The only plain-TextView lookup here, so it accepts any TextView subclass found at this id.
      id = R.id.tv_set_pass_first_time;
      TextView tvSetPassFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPassFirstTime == null) {
        break missingId;
      }

      id = R.id.two;
      Button two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.zero;
      Button zero = ViewBindings.findChildViewById(rootView, id);
      if (zero == null) {
        break missingId;
      }

      // Reached only after all 30 lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ActivityCal3Binding((LinearLayout) rootView, back, ce, closeBrc, cos, div, dot,
          eight, equals, expr, five, four, llAdBottom, llAdTop, minus, mul, nine, one, openBrc, plus,
          pow, result, seven, sin, six, sqroot, tan, three, tvSetPassFirstTime, two, zero);
    }
    // If zero is the only missing id, every earlier check passes, and the message ends in id/zero
    // as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
