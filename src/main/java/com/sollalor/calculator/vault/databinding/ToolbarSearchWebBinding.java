/*
 * Holds the views of the toolbar_search_web layout: the back, imgIconSeerch, imgStar and option
 * images and the edt text field, under a LinearLayout root. Both inflate overloads finish in bind,
 * which looks up the five children in field order and constructs the holder only when all exist,
 * so each public field is non-null once an instance is returned.
 */
package com.sollalor.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.calculator.vault.R;

public final class ToolbarSearchWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText edt;

  @NonNull
  public final ImageView imgIconSeerch;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final ImageView option;

  private ToolbarSearchWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText edt, @NonNull ImageView imgIconSeerch, @NonNull ImageView imgStar,
      @NonNull ImageView option) {
    this.rootView = rootView;
    this.back = back;
    this.edt = edt;
    this.imgIconSeerch = imgIconSeerch;
    this.imgStar = imgStar;
    this.option = option;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSearchWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSearchWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the toolbar root needed by bind while still using parent
    // for layout params; the optional attach below then requires parent to be non-null.
    View root = inflater.inflate(R.layout.toolbar_search_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSearchWebBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so on the first null the break leaves id naming
    // that child; e.g. if img_star is absent, back, edt and img_iconSeerch were found, option is
    // skipped and the message names img_star.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edt;
      // findChildViewById returns a generic type that is cast on assignment, so a view with this
      // id that is not an EditText fails with ClassCastException.
      EditText edt = ViewBindings.findChildViewById(rootView, id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.img_iconSeerch;
      ImageView imgIconSeerch = ViewBindings.findChildViewById(rootView, id);
      if (imgIconSeerch == null) {
        break missingId;
      }

      id = R.id.img_star;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.option;
      ImageView option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      return new ToolbarSearchWebBinding((LinearLayout) rootView, back, edt, imgIconSeerch, imgStar,
          option);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
