/*
 * Holds typed references to the item_vault row: inflate builds the view tree and bind resolves six
 * required children by id, then the constructor stores them with the root. The same root object is
 * exposed both by getRoot and by itemView, so either can be used for the whole row.
 */
package com.sollalor.calculator.vault.databinding;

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

import com.sollalor.calculator.vault.R;

public final class ItemVaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imViewSelect;

  @NonNull
  public final ImageView imvVault;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStt;

  private ItemVaultBinding(@NonNull LinearLayout rootView, @NonNull ImageView imViewSelect,
      @NonNull ImageView imvVault, @NonNull LinearLayout itemView, @NonNull TextView tvDes,
      @NonNull TextView tvModify, @NonNull TextView tvName, @NonNull TextView tvStt) {
    this.rootView = rootView;
    this.imViewSelect = imViewSelect;
    this.imvVault = imvVault;
    this.itemView = itemView;
    this.tvDes = tvDes;
    this.tvModify = tvModify;
    this.tvName = tvName;
    this.tvStt = tvStt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the row root, which bind requires;
    // when attachToParent is true the row is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_vault, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaultBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id looked up last, so breaking out of this block lets the code after it name
    // the exact child that was absent; lookups run in field order and stop at the first gap, e.g.
    // with tv_des missing, tv_modify is never searched and the message names tv_des.
    missingId: {
      id = R.id.im_view_select;
      ImageView imViewSelect = ViewBindings.findChildViewById(rootView, id);
      if (imViewSelect == null) {
        break missingId;
      }

      id = R.id.imv_vault;
      ImageView imvVault = ViewBindings.findChildViewById(rootView, id);
      if (imvVault == null) {
        break missingId;
      }

      // itemView is not looked up by id: it is the root itself cast, so a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_stt;
      TextView tvStt = ViewBindings.findChildViewById(rootView, id);
      if (tvStt == null) {
        break missingId;
      }

      return new ItemVaultBinding((LinearLayout) rootView, imViewSelect, imvVault, itemView, tvDes,
          tvModify, tvName, tvStt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
