/*
 * Binds the layout_bottom_sheet_dialog_select_client layout to nine typed fields: an icon, three
 * LinearLayout containers, a progress bar and four text views. The inflate overloads inflate the
 * layout and pass the root to bind. bind looks up each child by id in a fixed order and builds the
 * binding only when all nine are found. The first absent id stops the sequence and is reported by
 * name in a NullPointerException. The root is cast to LinearLayout, so the layout's top element
 * must be one.
 */
package com.sollalor.file.selector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.file.selector.R;

public final class LayoutBottomSheetDialogSelectClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Icon view looked up first in bind, so its absence is reported before any other child is
   * checked.
   */
  @NonNull
  public final ImageView icFile;

  @NonNull
  public final LinearLayout layoutSelectInfo;

  @NonNull
  public final LinearLayout llAdTop;

  @NonNull
  public final LinearLayout llClientToSend;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvNumberFileSelect;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvSizeFileSelect;

  @NonNull
  public final TextView tvTip;

  /**
   * Private; bind passes the nine views in declaration order after confirming none is null.
   */
  private LayoutBottomSheetDialogSelectClientBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icFile, @NonNull LinearLayout layoutSelectInfo,
      @NonNull LinearLayout llAdTop, @NonNull LinearLayout llClientToSend,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvNumberFileSelect,
      @NonNull TextView tvRefresh, @NonNull TextView tvSizeFileSelect, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.icFile = icFile;
    this.layoutSelectInfo = layoutSelectInfo;
    this.llAdTop = llAdTop;
    this.llClientToSend = llClientToSend;
    this.pbLoading = pbLoading;
    this.tvNumberFileSelect = tvNumberFileSelect;
    this.tvRefresh = tvRefresh;
    this.tvSizeFileSelect = tvSizeFileSelect;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetDialogSelectClientBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root's layout params come only from its own
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetDialogSelectClientBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout root itself comes back for binding. When
    // attachToParent is true, it is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_dialog_select_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetDialogSelectClientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the lookup in progress, so whichever view is found missing first is the one
    // reported. If, say, pb_loading and tv_tip were both absent, the four lookups before
    // pb_loading succeed, the break fires at pb_loading, and tv_tip is never tried.
    missingId: {
      id = R.id.ic_file;
      ImageView icFile = ViewBindings.findChildViewById(rootView, id);
      if (icFile == null) {
        break missingId;
      }

      id = R.id.layout_select_info;
      LinearLayout layoutSelectInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectInfo == null) {
        break missingId;
      }

      id = R.id.ll_ad_top;
      LinearLayout llAdTop = ViewBindings.findChildViewById(rootView, id);
      if (llAdTop == null) {
        break missingId;
      }

      id = R.id.ll_client_to_send;
      LinearLayout llClientToSend = ViewBindings.findChildViewById(rootView, id);
      if (llClientToSend == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_number_file_select;
      TextView tvNumberFileSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberFileSelect == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_size_file_select;
      TextView tvSizeFileSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeFileSelect == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new LayoutBottomSheetDialogSelectClientBinding((LinearLayout) rootView, icFile,
          layoutSelectInfo, llAdTop, llClientToSend, pbLoading, tvNumberFileSelect, tvRefresh,
          tvSizeFileSelect, tvTip);
    }
    // Maps the failing integer id to its resource name, so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
