/*
 * Binds the viewer page layout: a text button, four file-info texts, a file panel, a full-screen
 * VideoView, a BigImageView, and two included layouts that get their own nested bindings. bind
 * looks up each id in a fixed order. For each include, it passes the found root to
 * ActivityContacBinding.bind or ActivityNotesBinding.bind straight away, so anything that nested
 * bind throws comes before the later ids here are checked. The instance is built only when every
 * lookup succeeds; otherwise a NullPointerException names the first missing id.
 */
package com.sollalor.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.piasy.biv.view.BigImageView;
import com.sollalor.calculator.vault.R;

/**
 * Binding for R.layout.fragment_viewer. The root must be a RelativeLayout, or bind throws
 * ClassCastException.
 */
public final class FragmentViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnOpenWith;

  /**
   * Not a View but the nested binding of the included contact layout, whose root is the view found
   * under contact_layout.
   */
  @NonNull
  public final ActivityContacBinding contactLayout;

  @NonNull
  public final LinearLayout fileView;

  @NonNull
  public final VideoView fullscreenVideoView;

  /**
   * Likewise, the nested binding of the included notes layout found under note_layout.
   */
  @NonNull
  public final ActivityNotesBinding noteLayout;

  @NonNull
  public final BigImageView photoView;

  @NonNull
  public final TextView tvFileEdited;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFilePath;

  @NonNull
  public final TextView tvFileSize;

  /**
   * All views and both nested bindings come from a single bind call, so they belong to the same
   * inflated tree.
   */
  private FragmentViewerBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnOpenWith,
      @NonNull ActivityContacBinding contactLayout, @NonNull LinearLayout fileView,
      @NonNull VideoView fullscreenVideoView, @NonNull ActivityNotesBinding noteLayout,
      @NonNull BigImageView photoView, @NonNull TextView tvFileEdited, @NonNull TextView tvFileName,
      @NonNull TextView tvFilePath, @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.btnOpenWith = btnOpenWith;
    this.contactLayout = contactLayout;
    this.fileView = fileView;
    this.fullscreenVideoView = fullscreenVideoView;
    this.noteLayout = noteLayout;
    this.photoView = photoView;
    this.tvFileEdited = tvFileEdited;
    this.tvFileName = tvFileName;
    this.tvFilePath = tvFilePath;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the view returned is the layout's root and never the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_viewer, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss, so the exception names only that
    // one id even if several are absent.
    missingId: {
      id = R.id.btn_open_with;
      TextView btnOpenWith = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenWith == null) {
        break missingId;
      }

      id = R.id.contact_layout;
      // Held as a plain View because it goes straight to the nested bind, which takes a View.
      View contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }
      // The <include> tag gives the included root this id; its own binding looks up the rest.
      ActivityContacBinding binding_contactLayout = ActivityContacBinding.bind(contactLayout);

      id = R.id.file_view;
      LinearLayout fileView = ViewBindings.findChildViewById(rootView, id);
      if (fileView == null) {
        break missingId;
      }

      id = R.id.fullscreen_video_view;
      VideoView fullscreenVideoView = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenVideoView == null) {
        break missingId;
      }

      id = R.id.note_layout;
      View noteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }
      // The <include> tag gives the included root this id; its own binding looks up the rest.
      ActivityNotesBinding binding_noteLayout = ActivityNotesBinding.bind(noteLayout);

      id = R.id.photo_view;
      // The generic result of findChildViewById is cast to BigImageView on assignment. An element
      // of another type under photo_view therefore throws ClassCastException here, not the
      // NullPointerException of a missing id.
      BigImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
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

      // The RelativeLayout cast runs last, after every id has been found.
      return new FragmentViewerBinding((RelativeLayout) rootView, btnOpenWith,
          binding_contactLayout, fileView, fullscreenVideoView, binding_noteLayout, photoView,
          tvFileEdited, tvFileName, tvFilePath, tvFileSize);
    }
    // Converts the numeric id to its package:type/name form for the message. This line is only
    // reached after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
