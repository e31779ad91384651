/*
 * Binds the item_view_file layout to typed fields: a select checkbox, an icon and three text
 * views. inflate builds the view tree and then calls bind, which resolves the five children by id.
 * It constructs the binding only when none is absent, so every public field is non-null. A missing
 * child ends in a NullPointerException carrying that child's resource name.
 */
package com.sollalor.file.selector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.file.selector.R;

public final class ItemViewFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView icFile;

  @NonNull
  public final TextView tvFileDes;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileStt;

  /**
   * Reachable only through bind, which supplies views it has already found.
   */
  private ItemViewFileBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull ImageView icFile, @NonNull TextView tvFileDes, @NonNull TextView tvFileName,
      @NonNull TextView tvFileStt) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.icFile = icFile;
    this.tvFileDes = tvFileDes;
    this.tvFileName = tvFileName;
    this.tvFileStt = tvFileStt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so any layout params on the root come only from the
    // layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false, so the returned view is the layout root itself rather
    // than the parent. The manual addView below then needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks to the throw with id still set to that lookup. For example, if
    // tv_file_des is missing, cb_select and ic_file have already been found, and the error names
    // tv_file_des.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.ic_file;
      ImageView icFile = ViewBindings.findChildViewById(rootView, id);
      if (icFile == null) {
        break missingId;
      }

      id = R.id.tv_file_des;
      TextView tvFileDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFileDes == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_stt;
      TextView tvFileStt = ViewBindings.findChildViewById(rootView, id);
      if (tvFileStt == null) {
        break missingId;
      }

      return new ItemViewFileBinding((LinearLayout) rootView, cbSelect, icFile, tvFileDes,
          tvFileName, tvFileStt);
    }
    // Converts the id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
