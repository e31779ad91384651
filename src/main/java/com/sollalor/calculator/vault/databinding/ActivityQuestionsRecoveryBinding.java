/*
 * Binds the question-recovery layout, whose top-level view is a LinearLayout, to typed, final
 * references. An inflate overload builds the layout and hands its root to bind, which finds eleven
 * required children by id in a fixed order and constructs the object only if every lookup
 * succeeds. On the first miss, bind throws a NullPointerException carrying that view's resource
 * name, so no partly filled binding is ever returned.
 */
package com.sollalor.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.calculator.vault.R;

/**
 * Instances exist only through bind, so callers may use any field without null checks.
 */
public final class ActivityQuestionsRecoveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtAnswer;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final AppCompatImageView icBackSettings;

  @NonNull
  public final LinearLayout llAppBar;

  @NonNull
  public final LinearLayout llBottomSmall;

  @NonNull
  public final LinearLayout llMiddleMedium;

  @NonNull
  public final LinearLayout llTopSmall;

  /**
   * Only the Spinner view is bound; this class sets no adapter or entries on it.
   */
  @NonNull
  public final Spinner questionSpinner;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the views bind already verified; it does no checks of its own.
   */
  private ActivityQuestionsRecoveryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtAnswer, @NonNull EditText edtPassword,
      @NonNull AppCompatImageView icBackSettings, @NonNull LinearLayout llAppBar,
      @NonNull LinearLayout llBottomSmall, @NonNull LinearLayout llMiddleMedium,
      @NonNull LinearLayout llTopSmall, @NonNull Spinner questionSpinner,
      @NonNull TextView tvConfirm, @NonNull TextView tvNote, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtAnswer = edtAnswer;
    this.edtPassword = edtPassword;
    this.icBackSettings = icBackSettings;
    this.llAppBar = llAppBar;
    this.llBottomSmall = llBottomSmall;
    this.llMiddleMedium = llMiddleMedium;
    this.llTopSmall = llTopSmall;
    this.questionSpinner = questionSpinner;
    this.tvConfirm = tvConfirm;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionsRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and attaches nothing, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionsRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is this layout's root for bind. The
    // parent only informs layout parameters. Attaching is done by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_questions_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionsRecoveryBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so when a lookup fails and breaks out, id names that
      // view. For example, a layout lacking question_spinner reports question_spinner, even though
      // the seven views before it were found.
      id = R.id.edt_answer;
      EditText edtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edtAnswer == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.ic_back_settings;
      AppCompatImageView icBackSettings = ViewBindings.findChildViewById(rootView, id);
      if (icBackSettings == null) {
        break missingId;
      }

      id = R.id.ll_app_bar;
      LinearLayout llAppBar = ViewBindings.findChildViewById(rootView, id);
      if (llAppBar == null) {
        break missingId;
      }

      id = R.id.ll_bottom_small;
      LinearLayout llBottomSmall = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSmall == null) {
        break missingId;
      }

      id = R.id.ll_middle_medium;
      LinearLayout llMiddleMedium = ViewBindings.findChildViewById(rootView, id);
      if (llMiddleMedium == null) {
        break missingId;
      }

      id = R.id.ll_top_small;
      LinearLayout llTopSmall = ViewBindings.findChildViewById(rootView, id);
      if (llTopSmall == null) {
        break missingId;
      }

      id = R.id.question_spinner;
      Spinner questionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (questionSpinner == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs last. A top-level view that is not a LinearLayout throws
      // ClassCastException here, after every child was found.
      return new ActivityQuestionsRecoveryBinding((LinearLayout) rootView, edtAnswer, edtPassword,
          icBackSettings, llAppBar, llBottomSmall, llMiddleMedium, llTopSmall, questionSpinner,
          tvConfirm, tvNote, tvTitle);
    }
    // getResourceName gives the full package:type/entry name and throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
