/*
 * Holds typed references to the views of the activity_trash_files layout: a RelativeLayout root
 * and nineteen children. inflate turns the layout resource into a view and passes it to bind,
 * which looks up each child by ID in a fixed order and builds the binding only if all are present.
 * A missing child makes bind throw with that child's resource name. No state is kept beyond the
 * final references, so a binding is tied to the one view tree it was built from.
 */
package com.sollalor.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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

public final class ActivityTrashFilesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All public fields are final and assigned once in the constructor; bind rejects any null before
   * construction, so the NonNull annotations hold for every instance.
   */
  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icCloseSelect;

  @NonNull
  public final AppCompatImageView icMoreApp;

  @NonNull
  public final AppCompatImageView icRemoveAd;

  /**
   * Although its name begins with ic, this field is bound as a TextView, so the view with ID
   * ic_select in the layout must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView icSelect;

  @NonNull
  public final HorizontalScrollView llActionSelect;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llBarSelect;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llTopBanner;

  @NonNull
  public final RecyclerView rcvFile;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final TextView tvDirName;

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
   * Copies the already checked views into fields without further validation; being private, it can
   * only be reached through bind.
   */
  private ActivityTrashFilesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView icBack, @NonNull AppCompatImageView icCloseSelect,
      @NonNull AppCompatImageView icMoreApp, @NonNull AppCompatImageView icRemoveAd,
      @NonNull TextView icSelect, @NonNull HorizontalScrollView llActionSelect,
      @NonNull LinearLayout llBar, @NonNull LinearLayout llBarSelect,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llTopBanner, @NonNull RecyclerView rcvFile,
      @NonNull SwipeRefreshLayout swRefresh, @NonNull TextView tvDirName,
      @NonNull TextView tvNumSelect, @NonNull TextView tvSelectActionDeleteTheTrash,
      @NonNull TextView tvSelectActionRestore, @NonNull TextView tvSelectActionShowOnPhone,
      @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.icCloseSelect = icCloseSelect;
    this.icMoreApp = icMoreApp;
    this.icRemoveAd = icRemoveAd;
    this.icSelect = icSelect;
    this.llActionSelect = llActionSelect;
    this.llBar = llBar;
    this.llBarSelect = llBarSelect;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.llTopBanner = llTopBanner;
    this.rcvFile = rcvFile;
    this.swRefresh = swRefresh;
    this.tvDirName = tvDirName;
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
  public static ActivityTrashFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrashFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachment is requested; the parent only provides
    // layout params here, and addView below does the attaching, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_trash_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrashFilesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error code
    // that follows. Because id is overwritten before each lookup, it always holds the ID of the
    // lookup that just ran. So when a view is missing, id is that view's ID. For example, if every
    // view up to tv_dir_name is found but tv_dir_name is absent, the block exits with id equal to
    // R.id.tv_dir_name, and later IDs are never searched.
    missingId: {
      id = R.id.ic_back;
      // findChildViewById returns null when no descendant of rootView has this ID. Its generic
      // result is cast to the declared type on assignment, so a view of the wrong class throws
      // ClassCastException instead.
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_close_select;
      AppCompatImageView icCloseSelect = ViewBindings.findChildViewById(rootView, id);
      if (icCloseSelect == null) {
        break missingId;
      }

      id = R.id.ic_more_app;
      AppCompatImageView icMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (icMoreApp == null) {
        break missingId;
      }

      id = R.id.ic_remove_ad;
      AppCompatImageView icRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (icRemoveAd == null) {
        break missingId;
      }

      id = R.id.ic_select;
      TextView icSelect = ViewBindings.findChildViewById(rootView, id);
      if (icSelect == null) {
        break missingId;
      }

      id = R.id.ll_action_select;
      HorizontalScrollView llActionSelect = ViewBindings.findChildViewById(rootView, id);
      if (llActionSelect == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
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

      id = R.id.rcv_file;
      RecyclerView rcvFile = ViewBindings.findChildViewById(rootView, id);
      if (rcvFile == null) {
        break missingId;
      }

      // The ID here is written in camel case, unlike its neighbours, and the layout must use that
      // exact spelling.
      id = R.id.swRefresh;
      SwipeRefreshLayout swRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swRefresh == null) {
        break missingId;
      }

      id = R.id.tv_dir_name;
      TextView tvDirName = ViewBindings.findChildViewById(rootView, id);
      if (tvDirName == null) {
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

      // Runs only once all nineteen lookups have succeeded; the root must be a RelativeLayout for
      // this cast to pass.
      return new ActivityTrashFilesBinding((RelativeLayout) rootView, icBack, icCloseSelect,
          icMoreApp, icRemoveAd, icSelect, llActionSelect, llBar, llBarSelect, llContent, llEmpty,
          llTopBanner, rcvFile, swRefresh, tvDirName, tvNumSelect, tvSelectActionDeleteTheTrash,
          tvSelectActionRestore, tvSelectActionShowOnPhone, tvSelectAll);
    }
    // Converts the ID of the first missing view into its full package:type/entry resource name. In
    // the example above, the message therefore ends with id/tv_dir_name, and the error is raised
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
