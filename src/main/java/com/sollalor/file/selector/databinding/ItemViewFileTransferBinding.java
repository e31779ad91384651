/*
 * Binds the item_view_file_transfer layout: an icon and three text views, with no checkbox. The
 * inflate overloads hand the inflated root to bind, which finds the four children by id in a fixed
 * order. It builds the binding only if all four are found, and otherwise throws a
 * NullPointerException naming the missing one. The root is cast to LinearLayout.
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

import com.sollalor.file.selector.R;

public final class ItemViewFileTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icFile;

  @NonNull
  public final TextView tvFileDes;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileStt;

  /**
   * Private, so bind is the single creation path and the non-null guarantee holds.
   */
  private ItemViewFileTransferBinding(@NonNull LinearLayout rootView, @NonNull ImageView icFile,
      @NonNull TextView tvFileDes, @NonNull TextView tvFileName, @NonNull TextView tvFileStt) {
    this.rootView = rootView;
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
  public static ItemViewFileTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root keeps only its own layout attributes and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewFileTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is deferred to the branch below. A true
    // attachToParent with a null parent therefore reaches parent.addView with null.
    View root = inflater.inflate(R.layout.item_view_file_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewFileTransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so the first absent view, such as tv_file_stt when it
    // alone is missing, is the one reported after the break.
    missingId: {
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

      return new ItemViewFileTransferBinding((LinearLayout) rootView, icFile, tvFileDes,
          tvFileName, tvFileStt);
    }
    // Looks up the readable resource name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
