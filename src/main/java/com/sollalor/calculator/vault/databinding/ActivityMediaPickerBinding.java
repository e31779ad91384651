/*
 * Gives typed, final references to the views of the media picker layout so callers skip repeated
 * id lookups. Either inflate overload builds the layout and hands its root to bind. bind finds
 * each required child by id in a fixed order and builds the object only when every one is present;
 * otherwise it throws, naming the first id it could not find. The root is cast to LinearLayout, so
 * the layout's top-level view must be one.
 */
package com.sollalor.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.calculator.vault.R;

/**
 * Instances come only from bind, through the private constructor, so every public field is
 * non-null once a caller holds one.
 */
public final class ActivityMediaPickerBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns this same inflated top-level view
   * on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icBackDir;

  @NonNull
  public final AppCompatImageView icBackEmpty;

  @NonNull
  public final ImageView icCloseSelect;

  @NonNull
  public final AppCompatImageView icDirReload;

  @NonNull
  public final AppCompatImageView icEmptyReload;

  @NonNull
  public final LinearLayout llBarActionSelect;

  @NonNull
  public final LinearLayout llBarDir;

  @NonNull
  public final LinearLayout llDirectories;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llFiles;

  @NonNull
  public final ListView lvDirs;

  @NonNull
  public final RecyclerView rcvFile;

  @NonNull
  public final TextView tvDirDes;

  @NonNull
  public final TextView tvDirPath;

  @NonNull
  public final TextView tvDirTitle;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTickDone;

  /**
   * Only stores the views; all lookups and null checks happen in bind before this runs.
   */
  private ActivityMediaPickerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icBackDir, @NonNull AppCompatImageView icBackEmpty,
      @NonNull ImageView icCloseSelect, @NonNull AppCompatImageView icDirReload,
      @NonNull AppCompatImageView icEmptyReload, @NonNull LinearLayout llBarActionSelect,
      @NonNull LinearLayout llBarDir, @NonNull LinearLayout llDirectories,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llFiles, @NonNull ListView lvDirs,
      @NonNull RecyclerView rcvFile, @NonNull TextView tvDirDes, @NonNull TextView tvDirPath,
      @NonNull TextView tvDirTitle, @NonNull TextView tvSelectAll, @NonNull TextView tvTickDone) {
    this.rootView = rootView;
    this.icBackDir = icBackDir;
    this.icBackEmpty = icBackEmpty;
    this.icCloseSelect = icCloseSelect;
    this.icDirReload = icDirReload;
    this.icEmptyReload = icEmptyReload;
    this.llBarActionSelect = llBarActionSelect;
    this.llBarDir = llBarDir;
    this.llDirectories = llDirectories;
    this.llEmpty = llEmpty;
    this.llFiles = llFiles;
    this.lvDirs = lvDirs;
    this.rcvFile = rcvFile;
    this.tvDirDes = tvDirDes;
    this.tvDirPath = tvDirPath;
    this.tvDirTitle = tvDirTitle;
    this.tvSelectAll = tvSelectAll;
    this.tvTickDone = tvTickDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityMediaPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand afterwards, so bind receives the
    // layout's own root rather than the parent. The parent is still passed so the root's layout
    // parameters can be built for it. When attachToParent is true the parent must not be null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_media_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPickerBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If ic_back_dir is found but
      // ic_back_empty is not, id still holds R.id.ic_back_empty when control leaves the block, and
      // that is the name reported.
      id = R.id.ic_back_dir;
      // Returns null rather than throwing when nothing under rootView has the id, which is what
      // each check below relies on.
      AppCompatImageView icBackDir = ViewBindings.findChildViewById(rootView, id);
      if (icBackDir == null) {
        break missingId;
      }

      id = R.id.ic_back_empty;
      AppCompatImageView icBackEmpty = ViewBindings.findChildViewById(rootView, id);
      if (icBackEmpty == null) {
        break missingId;
      }

      id = R.id.ic_close_select;
      ImageView icCloseSelect = ViewBindings.findChildViewById(rootView, id);
      if (icCloseSelect == null) {
        break missingId;
      }

      id = R.id.ic_dir_reload;
      AppCompatImageView icDirReload = ViewBindings.findChildViewById(rootView, id);
      if (icDirReload == null) {
        break missingId;
      }

      id = R.id.ic_empty_reload;
      AppCompatImageView icEmptyReload = ViewBindings.findChildViewById(rootView, id);
      if (icEmptyReload == null) {
        break missingId;
      }

      id = R.id.ll_bar_action_select;
      LinearLayout llBarActionSelect = ViewBindings.findChildViewById(rootView, id);
      if (llBarActionSelect == null) {
        break missingId;
      }

      id = R.id.ll_bar_dir;
      LinearLayout llBarDir = ViewBindings.findChildViewById(rootView, id);
      if (llBarDir == null) {
        break missingId;
      }

      id = R.id.ll_directories;
      LinearLayout llDirectories = ViewBindings.findChildViewById(rootView, id);
      if (llDirectories == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_files;
      LinearLayout llFiles = ViewBindings.findChildViewById(rootView, id);
      if (llFiles == null) {
        break missingId;
      }

      id = R.id.lv_dirs;
      ListView lvDirs = ViewBindings.findChildViewById(rootView, id);
      if (lvDirs == null) {
        break missingId;
      }

      id = R.id.rcv_file;
      RecyclerView rcvFile = ViewBindings.findChildViewById(rootView, id);
      if (rcvFile == null) {
        break missingId;
      }

      id = R.id.tv_dir_des;
      TextView tvDirDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDirDes == null) {
        break missingId;
      }

      id = R.id.tv_dir_path;
      TextView tvDirPath = ViewBindings.findChildViewById(rootView, id);
      if (tvDirPath == null) {
        break missingId;
      }

      id = R.id.tv_dir_title;
      TextView tvDirTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDirTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_tick_done;
      TextView tvTickDone = ViewBindings.findChildViewById(rootView, id);
      if (tvTickDone == null) {
        break missingId;
      }

      // The root cast happens only after all seventeen children are found. A root of another type
      // fails here with ClassCastException instead of the missing-view error.
      return new ActivityMediaPickerBinding((LinearLayout) rootView, icBackDir, icBackEmpty,
          icCloseSelect, icDirReload, icEmptyReload, llBarActionSelect, llBarDir, llDirectories,
          llEmpty, llFiles, lvDirs, rcvFile, tvDirDes, tvDirPath, tvDirTitle, tvSelectAll,
          tvTickDone);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name so the message identifies the view, and it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown, not returned, so a layout that drops any required view fails at
    // bind time rather than later at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
