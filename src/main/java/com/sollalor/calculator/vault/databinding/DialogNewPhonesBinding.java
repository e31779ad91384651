/*
 * Binds the dialog_new_phones layout: one EditText (edtPhone) and three TextViews (tvCancel,
 * tvCreate, txtPhone). Callers inflate or bind once and then use the public fields; bind throws
 * NullPointerException naming the first required id it cannot find.
 */
package com.sollalor.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.calculator.vault.R;

/**
 * Binding for R.layout.dialog_new_phones. The root must be a LinearLayout, or bind throws
 * ClassCastException.
 */
public final class DialogNewPhonesBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView txtPhone;

  private DialogNewPhonesBinding(@NonNull LinearLayout rootView, @NonNull EditText edtPhone,
      @NonNull TextView tvCancel, @NonNull TextView tvCreate, @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.edtPhone = edtPhone;
    this.tvCancel = tvCancel;
    this.tvCreate = tvCreate;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewPhonesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewPhonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true; attaching is done below with addView so
    // that root is always the layout root.
    View root = inflater.inflate(R.layout.dialog_new_phones, parent, false);
    if (attachToParent) {
      // parent must be non-null in this branch, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewPhonesBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups in declaration order; the first null one breaks out with id still set to it.
    missingId: {
      // This id keeps its camelCase form, so the layout must declare exactly edtPhone (and
      // likewise txtPhone below), unlike the snake_case tv_ ids.
      id = R.id.edtPhone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views.
      return new DialogNewPhonesBinding((LinearLayout) rootView, edtPhone, tvCancel, tvCreate,
          txtPhone);
    }
    // Resolves id to its full resource name for the message, for example one ending in
    // id/tv_create.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
