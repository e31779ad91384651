/*
 * Binds the activity_change_pass layout, rooted in a LinearLayout, to nine child views: two
 * EditTexts, four TextViews, one AppCompatImageView and two LinearLayouts. Inflation and binding
 * follow the same path as the other bindings in this package. inflate builds the tree and bind
 * looks up each id in turn. bind constructs the object only if all nine views are present;
 * otherwise it throws NullPointerException with the first missing id's resource name.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.calculator.vault.R;

public final class ActivityChangePassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icBackSettings;

  /**
   * imvPassNotMatch and imvTickDonePass are typed as TextView, so the views at these ids must be
   * TextViews or subclasses; an ImageView there would fail the lookup cast.
   */
  @NonNull
  public final TextView imvPassNotMatch;

  @NonNull
  public final TextView imvTickDonePass;

  @NonNull
  public final LinearLayout llAppBar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvBack;

  /**
   * tvConfirm and tvEnterNewPass are EditTexts, so getText on them returns an Editable that the
   * user can change; a plain TextView at these ids would fail the cast.
   */
  @NonNull
  public final EditText tvConfirm;

  @NonNull
  public final EditText tvEnterNewPass;

  @NonNull
  public final TextView tvSave;

  /**
   * Several neighbouring parameters share a type, such as tvConfirm and tvEnterNewPass; swapping
   * them here or in bind's call would compile but cross the fields.
   */
  private ActivityChangePassBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icBackSettings, @NonNull TextView imvPassNotMatch,
      @NonNull TextView imvTickDonePass, @NonNull LinearLayout llAppBar,
      @NonNull LinearLayout llContent, @NonNull TextView tvBack, @NonNull EditText tvConfirm,
      @NonNull EditText tvEnterNewPass, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.icBackSettings = icBackSettings;
    this.imvPassNotMatch = imvPassNotMatch;
    this.imvTickDonePass = imvTickDonePass;
    this.llAppBar = llAppBar;
    this.llContent = llContent;
    this.tvBack = tvBack;
    this.tvConfirm = tvConfirm;
    this.tvEnterNewPass = tvEnterNewPass;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than parent, which is the view bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_change_pass, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePassBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    missingId: {
      // First in the lookup order, so a missing ic_back_settings is reported ahead of any other
      // missing id.
      id = R.id.ic_back_settings;
      AppCompatImageView icBackSettings = ViewBindings.findChildViewById(rootView, id);
      if (icBackSettings == null) {
        break missingId;
      }

      id = R.id.imv_pass_not_match;
      TextView imvPassNotMatch = ViewBindings.findChildViewById(rootView, id);
      if (imvPassNotMatch == null) {
        break missingId;
      }

      id = R.id.imv_tick_done_pass;
      TextView imvTickDonePass = ViewBindings.findChildViewById(rootView, id);
      if (imvTickDonePass == null) {
        break missingId;
      }

      id = R.id.ll_app_bar;
      LinearLayout llAppBar = ViewBindings.findChildViewById(rootView, id);
      if (llAppBar == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // tv_confirm comes before tv_enter_new_pass, so when both are missing only tv_confirm
      // appears in the message.
      id = R.id.tv_confirm;
      EditText tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_enter_new_pass;
      EditText tvEnterNewPass = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterNewPass == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ActivityChangePassBinding((LinearLayout) rootView, icBackSettings, imvPassNotMatch,
          imvTickDonePass, llAppBar, llContent, tvBack, tvConfirm, tvEnterNewPass, tvSave);
    }
    // getResourceName gives the full package:type/entry name of the id held when the block was
    // left, which is the first one found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
