/*
 * Gives typed access to the views of the activity_vault layout, so callers need not look each one
 * up. A caller either inflates the layout through an inflate overload, which always ends in bind,
 * or passes an already inflated root straight to bind. bind looks up all 22 child views by id in a
 * fixed order. It builds the binding only when every one is found; otherwise it throws, naming the
 * first id that was absent. All fields are final and set once in the private constructor, so a
 * binding keeps pointing at the view tree it was made from.
 */
package com.sollalor.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sollalor.calculator.vault.R;

public final class ActivityVaultBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the root to RelativeLayout, so a
   * root of any other type fails with a ClassCastException rather than with the missing-view
   * error.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * icAdd and icCross are Lottie animation views, unlike the plain image views bound next to them,
   * so they accept animation calls as well as ordinary view calls.
   */
  @NonNull
  public final LottieAnimationView icAdd;

  @NonNull
  public final ImageView icCloseSelect;

  @NonNull
  public final LottieAnimationView icCross;

  @NonNull
  public final AppCompatImageView icMore;

  /**
   * Bound as a TextView, not an image view, so only TextView methods apply to it without a cast.
   */
  @NonNull
  public final TextView icSelect;

  @NonNull
  public final AppCompatImageView icSettings;

  /**
   * A HorizontalScrollView rather than a LinearLayout, so its content can scroll sideways; code
   * must not treat it as one of the LinearLayout fields.
   */
  @NonNull
  public final HorizontalScrollView llActionSelect;

  @NonNull
  public final LinearLayout llAppBar;

  @NonNull
  public final LinearLayout llBarSelect;

  @NonNull
  public final LinearLayout llBottomSmall;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llTopSmall;

  @NonNull
  public final RecyclerView rcvAlbum;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvNumSelect;

  @NonNull
  public final TextView tvRemoveVault;

  @NonNull
  public final TextView tvSelectActionDuplicate;

  @NonNull
  public final TextView tvSelectActionMove;

  @NonNull
  public final TextView tvSelectActionShowOnPhone;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Private, so instances come only from bind, and each argument is a view that bind has already
   * found under the root.
   */
  private ActivityVaultBinding(@NonNull RelativeLayout rootView, @NonNull LottieAnimationView icAdd,
      @NonNull ImageView icCloseSelect, @NonNull LottieAnimationView icCross,
      @NonNull AppCompatImageView icMore, @NonNull TextView icSelect,
      @NonNull AppCompatImageView icSettings, @NonNull HorizontalScrollView llActionSelect,
      @NonNull LinearLayout llAppBar, @NonNull LinearLayout llBarSelect,
      @NonNull LinearLayout llBottomSmall, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llTopSmall,
      @NonNull RecyclerView rcvAlbum, @NonNull SwipeRefreshLayout swRefresh,
      @NonNull TextView tvBack, @NonNull TextView tvNumSelect, @NonNull TextView tvRemoveVault,
      @NonNull TextView tvSelectActionDuplicate, @NonNull TextView tvSelectActionMove,
      @NonNull TextView tvSelectActionShowOnPhone, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.icAdd = icAdd;
    this.icCloseSelect = icCloseSelect;
    this.icCross = icCross;
    this.icMore = icMore;
    this.icSelect = icSelect;
    this.icSettings = icSettings;
    this.llActionSelect = llActionSelect;
    this.llAppBar = llAppBar;
    this.llBarSelect = llBarSelect;
    this.llBottomSmall = llBottomSmall;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.llTopSmall = llTopSmall;
    this.rcvAlbum = rcvAlbum;
    this.swRefresh = swRefresh;
    this.tvBack = tvBack;
    this.tvNumSelect = tvNumSelect;
    this.tvRemoveVault = tvRemoveVault;
    this.tvSelectActionDuplicate = tvSelectActionDuplicate;
    this.tvSelectActionMove = tvSelectActionMove;
    this.tvSelectActionShowOnPhone = tvSelectActionShowOnPhone;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself rather than parent,
    // which is the view bind needs. parent still supplies the root's layout params when it is
    // non-null.
    View root = inflater.inflate(R.layout.activity_vault, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVaultBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The labelled block lets any failed check jump past the constructor call while id still holds
    // the id just tried. For example, if ic_more is absent, icAdd, icCloseSelect and icCross have
    // already been found, id equals R.id.ic_more, and the message names that resource.
    missingId: {
      id = R.id.ic_add;
      LottieAnimationView icAdd = ViewBindings.findChildViewById(rootView, id);
      if (icAdd == null) {
        break missingId;
      }

      id = R.id.ic_close_select;
      ImageView icCloseSelect = ViewBindings.findChildViewById(rootView, id);
      if (icCloseSelect == null) {
        break missingId;
      }

      id = R.id.ic_cross;
      LottieAnimationView icCross = ViewBindings.findChildViewById(rootView, id);
      if (icCross == null) {
        break missingId;
      }

      id = R.id.ic_more;
      AppCompatImageView icMore = ViewBindings.findChildViewById(rootView, id);
      if (icMore == null) {
        break missingId;
      }

      id = R.id.ic_select;
      TextView icSelect = ViewBindings.findChildViewById(rootView, id);
      if (icSelect == null) {
        break missingId;
      }

      id = R.id.ic_settings;
      AppCompatImageView icSettings = ViewBindings.findChildViewById(rootView, id);
      if (icSettings == null) {
        break missingId;
      }

      id = R.id.ll_action_select;
      HorizontalScrollView llActionSelect = ViewBindings.findChildViewById(rootView, id);
      if (llActionSelect == null) {
        break missingId;
      }

      id = R.id.ll_app_bar;
      LinearLayout llAppBar = ViewBindings.findChildViewById(rootView, id);
      if (llAppBar == null) {
        break missingId;
      }

      id = R.id.ll_bar_select;
      LinearLayout llBarSelect = ViewBindings.findChildViewById(rootView, id);
      if (llBarSelect == null) {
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

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_top_small;
      LinearLayout llTopSmall = ViewBindings.findChildViewById(rootView, id);
      if (llTopSmall == null) {
        break missingId;
      }

      id = R.id.rcv_album;
      RecyclerView rcvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rcvAlbum == null) {
        break missingId;
      }

      id = R.id.swRefresh;
      SwipeRefreshLayout swRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swRefresh == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_num_select;
      TextView tvNumSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvNumSelect == null) {
        break missingId;
      }

      id = R.id.tv_remove_vault;
      TextView tvRemoveVault = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveVault == null) {
        break missingId;
      }

      id = R.id.tv_select_action_duplicate;
      TextView tvSelectActionDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectActionDuplicate == null) {
        break missingId;
      }

      id = R.id.tv_select_action_move;
      TextView tvSelectActionMove = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectActionMove == null) {
        break missingId;
      }

      id = R.id.tv_select_action_show_on_phone;
      TextView tvSelectActionShowOnPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectActionShowOnPhone == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed. The cast assumes the layout root is a
      // RelativeLayout.
      return new ActivityVaultBinding((RelativeLayout) rootView, icAdd, icCloseSelect, icCross,
          icMore, icSelect, icSettings, llActionSelect, llAppBar, llBarSelect, llBottomSmall,
          llContent, llEmpty, llTopSmall, rcvAlbum, swRefresh, tvBack, tvNumSelect, tvRemoveVault,
          tvSelectActionDuplicate, tvSelectActionMove, tvSelectActionShowOnPhone, tvSelectAll);
    }
    // Runs only on failure and turns the int id into its full package:type/entry resource name for
    // the message. getResourceName throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a mismatch between layout and binding fail at
    // bind time, not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
