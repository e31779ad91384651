/*
 * Binds the dialog_set_pass_suc layout, whose only required child is the TextView tvOk under a
 * LinearLayout root. bind resolves it by id and throws NullPointerException naming tv_ok if it is
 * absent.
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

/**
 * Binding for R.layout.dialog_set_pass_suc. The root must be a LinearLayout, or bind throws
 * ClassCastException.
 */
public final class DialogSetPassSucBinding implements ViewBinding {
  /**
   * Returned by getRoot; tvOk is a descendant of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOk;

  private DialogSetPassSucBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetPassSucBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetPassSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned View is the layout root that bind casts.
    View root = inflater.inflate(R.layout.dialog_set_pass_suc, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetPassSucBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means tv_ok was not found.
    missingId: {
      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogSetPassSucBinding((LinearLayout) rootView, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
