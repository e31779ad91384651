/*
 * Loads the activity_files layout and holds its views as typed, non-null fields, with a
 * RelativeLayout as the root. The inflate overloads turn the layout resource into a view tree and
 * pass its root to bind; callers that already have the view tree can call bind directly. bind
 * looks up each required child by id in the order the fields are declared. At the first id with no
 * match it throws a NullPointerException naming that id. Only after all 30 lookups succeed does it
 * cast the root and build the binding, so a finished instance has every view set.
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

import com.airbnb.lottie.LottieAnimationView;
import com.sollalor.calculator.vault.R;

public final class ActivityFilesBinding implements ViewBinding {
  /**
   * The layout's root view, cast to RelativeLayout in bind only after every child is found;
   * getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by its file_view id like every other field here, not taken from the root.
   */
  @NonNull
  public final LinearLayout fileView;

  /**
   * Typed as a Lottie LottieAnimationView, so the ic_add view in the layout must be that class or
   * a subclass.
   */
  @NonNull
  public final LottieAnimationView icAdd;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icCloseSelect;

  @NonNull
  public final AppCompatImageView icMore;

  @NonNull
  public final AppCompatImageView icMoreApp;

  @NonNull
  public final AppCompatImageView icRemoveAd;

  /**
   * Name aside, this view is a TextView, and the ic_select view in the layout must be one too.
   */
  @NonNull
  public final TextView icSelect;

  /**
   * A HorizontalScrollView, not a LinearLayout as the ll prefix of the other fields might suggest.
   */
  @NonNull
  public final HorizontalScrollView llActionSelect;

  @NonNull
  public final LinearLayout llBar;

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

  /**
   * Both this list and rcvFileGrid are required, so the layout must contain both RecyclerViews
   * even if only one is shown at a time.
   */
  @NonNull
  public final RecyclerView rcvFile;

  @NonNull
  public final RecyclerView rcvFileGrid;

  /**
   * Each of the two SwipeRefreshLayouts is a separate required view, and bind looks them up one
   * after the other.
   */
  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final SwipeRefreshLayout swRefreshGrid;

  @NonNull
  public final TextView tvDirName;

  @NonNull
  public final TextView tvFileEdited;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFilePath;

  @NonNull
  public final TextView tvFileSize;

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
   * Private: instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityFilesBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout fileView,
      @NonNull LottieAnimationView icAdd, @NonNull AppCompatImageView icBack,
      @NonNull AppCompatImageView icCloseSelect, @NonNull AppCompatImageView icMore,
      @NonNull AppCompatImageView icMoreApp, @NonNull AppCompatImageView icRemoveAd,
      @NonNull TextView icSelect, @NonNull HorizontalScrollView llActionSelect,
      @NonNull LinearLayout llBar, @NonNull LinearLayout llBarSelect,
      @NonNull LinearLayout llBottomSmall, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llTopSmall,
      @NonNull RecyclerView rcvFile, @NonNull RecyclerView rcvFileGrid,
      @NonNull SwipeRefreshLayout swRefresh, @NonNull SwipeRefreshLayout swRefreshGrid,
      @NonNull TextView tvDirName, @NonNull TextView tvFileEdited, @NonNull TextView tvFileName,
      @NonNull TextView tvFilePath, @NonNull TextView tvFileSize, @NonNull TextView tvNumSelect,
      @NonNull TextView tvRemoveVault, @NonNull TextView tvSelectActionDuplicate,
      @NonNull TextView tvSelectActionMove, @NonNull TextView tvSelectActionShowOnPhone,
      @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.fileView = fileView;
    this.icAdd = icAdd;
    this.icBack = icBack;
    this.icCloseSelect = icCloseSelect;
    this.icMore = icMore;
    this.icMoreApp = icMoreApp;
    this.icRemoveAd = icRemoveAd;
    this.icSelect = icSelect;
    this.llActionSelect = llActionSelect;
    this.llBar = llBar;
    this.llBarSelect = llBarSelect;
    this.llBottomSmall = llBottomSmall;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.llTopSmall = llTopSmall;
    this.rcvFile = rcvFile;
    this.rcvFileGrid = rcvFileGrid;
    this.swRefresh = swRefresh;
    this.swRefreshGrid = swRefreshGrid;
    this.tvDirName = tvDirName;
    this.tvFileEdited = tvFileEdited;
    this.tvFileName = tvFileName;
    this.tvFilePath = tvFilePath;
    this.tvFileSize = tvFileSize;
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
    // Returns the RelativeLayout that bind received and cast, the same view that inflate may have
    // added to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params are not taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; a non-null parent here only gives the root its layout
    // params.
    View root = inflater.inflate(R.layout.activity_files, parent, false);
    // Attaching is done by hand, after inflating, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may still throw if the inflated layout lacks a required id, in which case the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFilesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Labeled block: any lookup that fails breaks out with id set to the failing id, skipping the
    // construction at the end.
    missingId: {
      // Every lookup sets id first, so after a break id names exactly the view that was missing.
      id = R.id.file_view;
      LinearLayout fileView = ViewBindings.findChildViewById(rootView, id);
      if (fileView == null) {
        break missingId;
      }

      id = R.id.ic_add;
      // The type argument of findChildViewById is inferred from the variable, so a view of the
      // wrong class causes a ClassCastException here rather than a null.
      LottieAnimationView icAdd = ViewBindings.findChildViewById(rootView, id);
      if (icAdd == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_close_select;
      AppCompatImageView icCloseSelect = ViewBindings.findChildViewById(rootView, id);
      if (icCloseSelect == null) {
        break missingId;
      }

      id = R.id.ic_more;
      AppCompatImageView icMore = ViewBindings.findChildViewById(rootView, id);
      if (icMore == null) {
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

      id = R.id.rcv_file;
      RecyclerView rcvFile = ViewBindings.findChildViewById(rootView, id);
      if (rcvFile == null) {
        break missingId;
      }

      // Kept apart from rcv_file; if only one of the two lists exists in the layout, the other
      // still fails the check.
      id = R.id.rcv_file_grid;
      RecyclerView rcvFileGrid = ViewBindings.findChildViewById(rootView, id);
      if (rcvFileGrid == null) {
        break missingId;
      }

      id = R.id.swRefresh;
      SwipeRefreshLayout swRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swRefresh == null) {
        break missingId;
      }

      // Paired with swRefresh; a missing grid refresh view is reported even if the list one was
      // found.
      id = R.id.swRefreshGrid;
      SwipeRefreshLayout swRefreshGrid = ViewBindings.findChildViewById(rootView, id);
      if (swRefreshGrid == null) {
        break missingId;
      }

      id = R.id.tv_dir_name;
      TextView tvDirName = ViewBindings.findChildViewById(rootView, id);
      if (tvDirName == null) {
        break missingId;
      }

      id = R.id.tv_file_edited;
      TextView tvFileEdited = ViewBindings.findChildViewById(rootView, id);
      if (tvFileEdited == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_path;
      TextView tvFilePath = ViewBindings.findChildViewById(rootView, id);
      if (tvFilePath == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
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

      // Last check; if tv_select_all is missing, all 29 earlier views were found.
      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a missing child is reported first even when the
      // root is not a RelativeLayout.
      return new ActivityFilesBinding((RelativeLayout) rootView, fileView, icAdd, icBack,
          icCloseSelect, icMore, icMoreApp, icRemoveAd, icSelect, llActionSelect, llBar,
          llBarSelect, llBottomSmall, llContent, llEmpty, llTopSmall, rcvFile, rcvFileGrid,
          swRefresh, swRefreshGrid, tvDirName, tvFileEdited, tvFileName, tvFilePath, tvFileSize,
          tvNumSelect, tvRemoveVault, tvSelectActionDuplicate, tvSelectActionMove,
          tvSelectActionShowOnPhone, tvSelectAll);
    }
    // Converts the failing id to its full resource name, for example package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the name added by concat, so callers catching
    // NullPointerException also catch this error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
