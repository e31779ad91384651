/*
 * Binds the home-screen layout to typed fields for its eleven child views and its LinearLayout
 * root. Either inflate overload inflates the layout and passes the result to bind. bind checks the
 * ids one after another and throws a NullPointerException naming the first one it cannot find. A
 * returned binding therefore always has every field filled.
 */
package com.sollalor.file.selector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.bradaza.views.CircularProgressView;
import com.sollalor.file.selector.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnClients;

  @NonNull
  public final LinearLayout btnHistory;

  @NonNull
  public final LinearLayout btnShareNow;

  @NonNull
  public final ImageView icHomeMenu;

  @NonNull
  public final LinearLayout llBottomHome;

  @NonNull
  public final LinearLayout llMiddleHome;

  @NonNull
  public final LinearLayout llTopHome;

  /**
   * The lookup is generic, so if the view with this id has a different class, the assignment in
   * bind throws ClassCastException instead of breaking out to the missing-id message.
   */
  @NonNull
  public final CircularProgressView pgStorageVolume;

  @NonNull
  public final TextView tvInternalStorage;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvTip;

  /**
   * Reachable only from bind, after every lookup has returned non-null.
   */
  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnClients,
      @NonNull LinearLayout btnHistory, @NonNull LinearLayout btnShareNow,
      @NonNull ImageView icHomeMenu, @NonNull LinearLayout llBottomHome,
      @NonNull LinearLayout llMiddleHome, @NonNull LinearLayout llTopHome,
      @NonNull CircularProgressView pgStorageVolume, @NonNull TextView tvInternalStorage,
      @NonNull TextView tvLoading, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnClients = btnClients;
    this.btnHistory = btnHistory;
    this.btnShareNow = btnShareNow;
    this.icHomeMenu = icHomeMenu;
    this.llBottomHome = llBottomHome;
    this.llMiddleHome = llMiddleHome;
    this.llTopHome = llTopHome;
    this.pgStorageVolume = pgStorageVolume;
    this.tvInternalStorage = tvInternalStorage;
    this.tvLoading = tvLoading;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the layout's own root; with true it
    // would return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // Needs a non-null parent when true, because the view is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reuses the views under rootView rather than inflating new ones, so the binding and any other
   * holder of rootView share the same view objects.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed check jumps to the end of this block, where id tells which view was absent.
    missingId: {
      // id is updated before each lookup so the error path always reports the lookup that just
      // failed.
      id = R.id.btn_clients;
      LinearLayout btnClients = ViewBindings.findChildViewById(rootView, id);
      if (btnClients == null) {
        break missingId;
      }

      id = R.id.btn_history;
      LinearLayout btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_share_now;
      LinearLayout btnShareNow = ViewBindings.findChildViewById(rootView, id);
      if (btnShareNow == null) {
        break missingId;
      }

      id = R.id.ic_home_menu;
      ImageView icHomeMenu = ViewBindings.findChildViewById(rootView, id);
      if (icHomeMenu == null) {
        break missingId;
      }

      id = R.id.ll_bottom_home;
      LinearLayout llBottomHome = ViewBindings.findChildViewById(rootView, id);
      if (llBottomHome == null) {
        break missingId;
      }

      id = R.id.ll_middle_home;
      LinearLayout llMiddleHome = ViewBindings.findChildViewById(rootView, id);
      if (llMiddleHome == null) {
        break missingId;
      }

      id = R.id.ll_top_home;
      LinearLayout llTopHome = ViewBindings.findChildViewById(rootView, id);
      if (llTopHome == null) {
        break missingId;
      }

      id = R.id.pg_storage_volume;
      CircularProgressView pgStorageVolume = ViewBindings.findChildViewById(rootView, id);
      if (pgStorageVolume == null) {
        break missingId;
      }

      id = R.id.tv_internal_storage;
      TextView tvInternalStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvInternalStorage == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child id is reported before a wrong root type would
      // be noticed.
      return new ActivityHomeBinding((LinearLayout) rootView, btnClients, btnHistory, btnShareNow,
          icHomeMenu, llBottomHome, llMiddleHome, llTopHome, pgStorageVolume, tvInternalStorage,
          tvLoading, tvTip);
    }
    // Turns the numeric id into its resource name, such as one ending in id/btn_history, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time instead of later, when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
