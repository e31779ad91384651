/*
 * Holds typed references to the root RelativeLayout and nineteen child views of the activity_about
 * layout. Both inflate overloads end in bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up every child by id in a fixed order and builds the object only when all
 * are found; the first missing one stops it with a NullPointerException that names that id. Every
 * field is final and set once by the private constructor.
 */
package com.sollalor.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.calculator.vault.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * The inflated root, kept private and handed out only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView icAppFeedback;

  @NonNull
  public final AppCompatImageView icBackSettings;

  @NonNull
  public final TextView icChangePass;

  @NonNull
  public final TextView icCheckUpdate;

  @NonNull
  public final TextView icCo;

  @NonNull
  public final TextView icForgotPass;

  @NonNull
  public final TextView icGoogleByeAd;

  @NonNull
  public final LinearLayout icLanguage;

  @NonNull
  public final TextView icPolicyApp;

  @NonNull
  public final TextView icPolicyForm;

  @NonNull
  public final TextView icRateUs;

  @NonNull
  public final TextView icUninstall;

  @NonNull
  public final RelativeLayout llAppBar;

  @NonNull
  public final LinearLayout llBottomSmall;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTopSmall;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvChangeQuestion;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull TextView icAppFeedback,
      @NonNull AppCompatImageView icBackSettings, @NonNull TextView icChangePass,
      @NonNull TextView icCheckUpdate, @NonNull TextView icCo, @NonNull TextView icForgotPass,
      @NonNull TextView icGoogleByeAd, @NonNull LinearLayout icLanguage,
      @NonNull TextView icPolicyApp, @NonNull TextView icPolicyForm, @NonNull TextView icRateUs,
      @NonNull TextView icUninstall, @NonNull RelativeLayout llAppBar,
      @NonNull LinearLayout llBottomSmall, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llTopSmall, @NonNull TextView tvBack,
      @NonNull TextView tvChangeQuestion, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.icAppFeedback = icAppFeedback;
    this.icBackSettings = icBackSettings;
    this.icChangePass = icChangePass;
    this.icCheckUpdate = icCheckUpdate;
    this.icCo = icCo;
    this.icForgotPass = icForgotPass;
    this.icGoogleByeAd = icGoogleByeAd;
    this.icLanguage = icLanguage;
    this.icPolicyApp = icPolicyApp;
    this.icPolicyForm = icPolicyForm;
    this.icRateUs = icRateUs;
    this.icUninstall = icUninstall;
    this.llAppBar = llAppBar;
    this.llBottomSmall = llBottomSmall;
    this.llContent = llContent;
    this.llTopSmall = llTopSmall;
    this.tvBack = tvBack;
    this.tvChangeQuestion = tvChangeQuestion;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a given parent still supplies the layout
    // params, and any attaching is done below by addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup, so after a break it names the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks past the return to the error path below; reaching
    // the return means all nineteen children were found.
    missingId: {
      id = R.id.ic_app_feedback;
      // The generic result is assigned to TextView, so a view of another type carrying this id
      // would throw ClassCastException rather than break out.
      TextView icAppFeedback = ViewBindings.findChildViewById(rootView, id);
      if (icAppFeedback == null) {
        break missingId;
      }

      id = R.id.ic_back_settings;
      AppCompatImageView icBackSettings = ViewBindings.findChildViewById(rootView, id);
      if (icBackSettings == null) {
        break missingId;
      }

      id = R.id.ic_change_pass;
      TextView icChangePass = ViewBindings.findChildViewById(rootView, id);
      if (icChangePass == null) {
        break missingId;
      }

      id = R.id.ic_check_update;
      TextView icCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (icCheckUpdate == null) {
        break missingId;
      }

      id = R.id.ic_co;
      TextView icCo = ViewBindings.findChildViewById(rootView, id);
      if (icCo == null) {
        break missingId;
      }

      id = R.id.ic_forgot_pass;
      TextView icForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (icForgotPass == null) {
        break missingId;
      }

      id = R.id.ic_google_bye_ad;
      TextView icGoogleByeAd = ViewBindings.findChildViewById(rootView, id);
      if (icGoogleByeAd == null) {
        break missingId;
      }

      id = R.id.ic_language;
      LinearLayout icLanguage = ViewBindings.findChildViewById(rootView, id);
      if (icLanguage == null) {
        break missingId;
      }

      id = R.id.ic_policy_app;
      TextView icPolicyApp = ViewBindings.findChildViewById(rootView, id);
      if (icPolicyApp == null) {
        break missingId;
      }

      id = R.id.ic_policy_form;
      TextView icPolicyForm = ViewBindings.findChildViewById(rootView, id);
      if (icPolicyForm == null) {
        break missingId;
      }

      id = R.id.ic_rate_us;
      TextView icRateUs = ViewBindings.findChildViewById(rootView, id);
      if (icRateUs == null) {
        break missingId;
      }

      id = R.id.ic_uninstall;
      TextView icUninstall = ViewBindings.findChildViewById(rootView, id);
      if (icUninstall == null) {
        break missingId;
      }

      id = R.id.ll_app_bar;
      RelativeLayout llAppBar = ViewBindings.findChildViewById(rootView, id);
      if (llAppBar == null) {
        break missingId;
      }

      id = R.id.ll_bottom_small;
      LinearLayout llBottomSmall = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSmall == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_top_small;
      LinearLayout llTopSmall = ViewBindings.findChildViewById(rootView, id);
      if (llTopSmall == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_change_question;
      TextView tvChangeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeQuestion == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; argument order must match the
      // constructor's, since many share the TextView type and a swap would still compile.
      return new ActivityAboutBinding((RelativeLayout) rootView, icAppFeedback, icBackSettings,
          icChangePass, icCheckUpdate, icCo, icForgotPass, icGoogleByeAd, icLanguage, icPolicyApp,
          icPolicyForm, icRateUs, icUninstall, llAppBar, llBottomSmall, llContent, llTopSmall,
          tvBack, tvChangeQuestion, tvVersion);
    }
    // getResourceName gives the id's full resource name, so the message shows a readable name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
