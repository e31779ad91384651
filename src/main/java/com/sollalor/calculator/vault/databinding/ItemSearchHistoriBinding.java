/*
 * Wraps the item_search_histori layout: inflate loads the view tree and hands its root to bind,
 * which finds the ic_page image and the tilte text children and keeps them in final fields.
 * Callers use getRoot for the row itself and icPage and tilte to fill it in, and a missing child
 * fails when bind runs rather than on first use.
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

public final class ItemSearchHistoriBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icPage;

  @NonNull
  public final TextView tilte;

  private ItemSearchHistoriBinding(@NonNull LinearLayout rootView, @NonNull ImageView icPage,
      @NonNull TextView tilte) {
    this.rootView = rootView;
    this.icPage = icPage;
    this.tilte = tilte;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so inflate returns the layout's own root instead of parent,
    // which bind needs, while parent still supplies layout params; attaching is done by hand
    // below, so a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.item_search_histori, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoriBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic_page;
      ImageView icPage = ViewBindings.findChildViewById(rootView, id);
      if (icPage == null) {
        break missingId;
      }

      id = R.id.tilte;
      TextView tilte = ViewBindings.findChildViewById(rootView, id);
      if (tilte == null) {
        break missingId;
      }

      return new ItemSearchHistoriBinding((LinearLayout) rootView, icPage, tilte);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
