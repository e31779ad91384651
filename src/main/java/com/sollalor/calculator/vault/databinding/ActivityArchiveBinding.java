/*
 * Holds typed references to the root LinearLayout and eleven child views of the activity_archive
 * layout. The inflate overloads inflate the layout and pass the root to bind, which finds each
 * child by id in a fixed order. It returns a new binding only if all eleven are present, and
 * otherwise throws a NullPointerException naming the first id not found.
 */
package com.sollalor.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.calculator.vault.R;

public final class ActivityArchiveBinding implements ViewBinding {
  /**
   * The root, typed as LinearLayout, reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backSearch;

  @NonNull
  public final EditText edt;

  @NonNull
  public final LinearLayout llBottomSmall;

  @NonNull
  public final LinearLayout llTopSmall;

  @NonNull
  public final LinearLayout lnSearch;

  @NonNull
  public final LinearLayout lnToolbar;

  @NonNull
  public final ImageView option;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, after each lookup has succeeded.
   */
  private ActivityArchiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backSearch, @NonNull EditText edt, @NonNull LinearLayout llBottomSmall,
      @NonNull LinearLayout llTopSmall, @NonNull LinearLayout lnSearch,
      @NonNull LinearLayout lnToolbar, @NonNull ImageView option, @NonNull RecyclerView rcv,
      @NonNull ImageView search, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.back = back;
    this.backSearch = backSearch;
    this.edt = edt;
    this.llBottomSmall = llBottomSmall;
    this.llTopSmall = llTopSmall;
    this.lnSearch = lnSearch;
    this.lnToolbar = lnToolbar;
    this.option = option;
    this.rcv = rcv;
    this.search = search;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a given parent only supplies layout params; attaching
    // is left to the step below.
    View root = inflater.inflate(R.layout.activity_archive, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchiveBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so the error path can report which one failed.
    int id;
    // A failed lookup breaks out of this block to the error path, skipping the return; the return
    // is reached only when every lookup succeeded.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backSearch;
      ImageView backSearch = ViewBindings.findChildViewById(rootView, id);
      if (backSearch == null) {
        break missingId;
      }

      id = R.id.edt;
      EditText edt = ViewBindings.findChildViewById(rootView, id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.ll_bottom_small;
      LinearLayout llBottomSmall = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSmall == null) {
        break missingId;
      }

      id = R.id.ll_top_small;
      LinearLayout llTopSmall = ViewBindings.findChildViewById(rootView, id);
      if (llTopSmall == null) {
        break missingId;
      }

      id = R.id.lnSearch;
      LinearLayout lnSearch = ViewBindings.findChildViewById(rootView, id);
      if (lnSearch == null) {
        break missingId;
      }

      id = R.id.ln_toolbar;
      LinearLayout lnToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lnToolbar == null) {
        break missingId;
      }

      id = R.id.option;
      ImageView option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      id = R.id.rcv;
      // The result is typed as RecyclerView, so a view of another type with this id throws
      // ClassCastException instead of breaking out.
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; arguments follow the constructor's order,
      // and swapping two of the same type would still compile.
      return new ActivityArchiveBinding((LinearLayout) rootView, back, backSearch, edt,
          llBottomSmall, llTopSmall, lnSearch, lnToolbar, option, rcv, search, txtTitle);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
