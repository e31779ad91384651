/*
 * Holds typed references to the views of the activity_trash layout: a RelativeLayout root plus
 * seventeen child views. The inflate overloads turn the layout resource into a view and hand it to
 * bind. bind resolves every child by ID and only then calls the private constructor, so an
 * instance exists only when every reference was found. Callers read the public fields directly and
 * use getRoot as the content view.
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

import com.sollalor.calculator.vault.R;

public final class ActivityTrashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once by the constructor; bind ensures none is null, which
   * matches the NonNull annotations.
   */
  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final ImageView icCloseSelect;

  @NonNull
  public final AppCompatImageView icMore;

  @NonNull
  public final HorizontalScrollView llActionSelect;

  @NonNull
  public final LinearLayout llAppBar;

  @NonNull
  public final LinearLayout llBarSelect;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llTopBanner;

  @NonNull
  public final RecyclerView rcvAlbum;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvNumSelect;

  @NonNull
  public final TextView tvSelectActionDeleteTheTrash;

  @NonNull
  public final TextView tvSelectActionRestore;

  @NonNull
  public final TextView tvSelectActionShowOnPhone;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Stores the views exactly as given and checks nothing, so it is private and reached only
   * through bind, which has already rejected nulls.
   */
  private ActivityTrashBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView icBack, @NonNull ImageView icCloseSelect,
      @NonNull AppCompatImageView icMore, @NonNull HorizontalScrollView llActionSelect,
      @NonNull LinearLayout llAppBar, @NonNull LinearLayout llBarSelect,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llTopBanner, @NonNull RecyclerView rcvAlbum,
      @NonNull SwipeRefreshLayout swRefresh, @NonNull TextView tvBack, @NonNull TextView tvNumSelect,
      @NonNull TextView tvSelectActionDeleteTheTrash, @NonNull TextView tvSelectActionRestore,
      @NonNull TextView tvSelectActionShowOnPhone, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.icCloseSelect = icCloseSelect;
    this.icMore = icMore;
    this.llActionSelect = llActionSelect;
    this.llAppBar = llAppBar;
    this.llBarSelect = llBarSelect;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.llTopBanner = llTopBanner;
    this.rcvAlbum = rcvAlbum;
    this.swRefresh = swRefresh;
    this.tvBack = tvBack;
    this.tvNumSelect = tvNumSelect;
    this.tvSelectActionDeleteTheTrash = tvSelectActionDeleteTheTrash;
    this.tvSelectActionRestore = tvSelectActionRestore;
    this.tvSelectActionShowOnPhone = tvSelectActionShowOnPhone;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. The parent, when given, provides layout params for the
    // root, and attaching happens afterwards through addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_trash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its resource ID in id, then breaks out of this labeled block on a
    // null result, which skips the return. Control then reaches the error path below with id
    // naming the first view, in this order, that was not found. For example, if ic_back and
    // ic_close_select are found but ic_more is absent, the block exits with id equal to
    // R.id.ic_more.
    missingId: {
      id = R.id.ic_back;
      // findChildViewById searches below rootView for the ID and returns null when nothing
      // matches. Its result is assigned to the declared type, so a view of an unrelated class
      // carrying this ID fails with a ClassCastException rather than yielding null.
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_close_select;
      ImageView icCloseSelect = ViewBindings.findChildViewById(rootView, id);
      if (icCloseSelect == null) {
        break missingId;
      }

      id = R.id.ic_more;
      AppCompatImageView icMore = ViewBindings.findChildViewById(rootView, id);
      if (icMore == null) {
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

      id = R.id.ll_top_banner;
      LinearLayout llTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (llTopBanner == null) {
        break missingId;
      }

      id = R.id.rcv_album;
      RecyclerView rcvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rcvAlbum == null) {
        break missingId;
      }

      // This lookup uses the camel-case ID swRefresh, while the others use underscores; the layout
      // must declare it with exactly that name.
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

      id = R.id.tv_select_action_delete_the_trash;
      TextView tvSelectActionDeleteTheTrash = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectActionDeleteTheTrash == null) {
        break missingId;
      }

      id = R.id.tv_select_action_restore;
      TextView tvSelectActionRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectActionRestore == null) {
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

      // Reached only after all seventeen lookups succeed; the cast also requires the layout root
      // to be a RelativeLayout.
      return new ActivityTrashBinding((RelativeLayout) rootView, icBack, icCloseSelect, icMore,
          llActionSelect, llAppBar, llBarSelect, llContent, llEmpty, llTopBanner, rcvAlbum,
          swRefresh, tvBack, tvNumSelect, tvSelectActionDeleteTheTrash, tvSelectActionRestore,
          tvSelectActionShowOnPhone, tvSelectAll);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name so the message
    // identifies the view, ending in id/ic_more for the case above. The failure surfaces as a
    // NullPointerException, not as a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
