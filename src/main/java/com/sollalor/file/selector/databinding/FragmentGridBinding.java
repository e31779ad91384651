/*
 * Binds the fragment_grid layout to typed fields for its select-all checkbox, content and empty
 * containers, file list, refresh wrapper and info text. The inflate overloads inflate the layout
 * and delegate to bind. bind fills every field only after all six lookups succeed, and otherwise
 * fails fast, naming the first id it could not find. Because bind casts the root, a layout whose
 * root is not a LinearLayout fails with a ClassCastException.
 */
package com.sollalor.file.selector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.file.selector.R;

public final class FragmentGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rcvFile;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvInfo;

  /**
   * Private constructor; bind is the only path that creates an instance, and it passes only
   * non-null views.
   */
  private FragmentGridBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelectAll,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView rcvFile, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.rcvFile = rcvFile;
    this.swipeRefresh = swipeRefresh;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for callers without a container, so the result is neither given parent layout
    // params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root is what comes back and can go
    // straight to bind. When attachToParent is true, the addView call below relies on parent being
    // non-null.
    View root = inflater.inflate(R.layout.fragment_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, and id always holds the current one. If tv_info alone is
    // missing, the first five succeed, and the break leaves R.id.tv_info for the exception
    // message.
    missingId: {
      id = R.id.cb_select_all;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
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

      id = R.id.rcv_file;
      RecyclerView rcvFile = ViewBindings.findChildViewById(rootView, id);
      if (rcvFile == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new FragmentGridBinding((LinearLayout) rootView, cbSelectAll, llContent, llEmpty,
          rcvFile, swipeRefresh, tvInfo);
    }
    // getResourceName yields the entry name, such as the package-qualified tv_info, instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
