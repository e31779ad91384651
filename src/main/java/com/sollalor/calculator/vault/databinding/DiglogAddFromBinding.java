/*
 * Binds the eight TextViews of the add-from dialog layout as fields, so callers need no id lookups
 * of their own. Both inflate overloads inflate the layout and pass its root to bind. bind fetches
 * each view by id in a fixed order and builds the instance only when all eight are found. If any
 * is missing, a NullPointerException names that resource.
 */
package com.sollalor.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.calculator.vault.R;

/**
 * Binding for R.layout.diglog_add_from. The root must be a LinearLayout, or bind throws
 * ClassCastException.
 */
public final class DiglogAddFromBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot as the view to show or attach.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView field is set once by the constructor and is non-null afterwards, because bind
   * constructs only after every lookup has found its view.
   */
  @NonNull
  public final TextView icFromAudio;

  @NonNull
  public final TextView icFromBookmark;

  @NonNull
  public final TextView icFromContact;

  @NonNull
  public final TextView icFromDocument;

  @NonNull
  public final TextView icFromFile;

  @NonNull
  public final TextView icFromNote;

  @NonNull
  public final TextView icFromPhoto;

  @NonNull
  public final TextView icFromVideo;

  /**
   * Private, so instances come only from bind, where the non-null guarantee of every field is
   * checked.
   */
  private DiglogAddFromBinding(@NonNull LinearLayout rootView, @NonNull TextView icFromAudio,
      @NonNull TextView icFromBookmark, @NonNull TextView icFromContact,
      @NonNull TextView icFromDocument, @NonNull TextView icFromFile, @NonNull TextView icFromNote,
      @NonNull TextView icFromPhoto, @NonNull TextView icFromVideo) {
    this.rootView = rootView;
    this.icFromAudio = icFromAudio;
    this.icFromBookmark = icFromBookmark;
    this.icFromContact = icFromContact;
    this.icFromDocument = icFromDocument;
    this.icFromFile = icFromFile;
    this.icFromNote = icFromNote;
    this.icFromPhoto = icFromPhoto;
    this.icFromVideo = icFromVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiglogAddFromBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so layout_ attributes
    // on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiglogAddFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. With attach on it would return the parent, whereas
    // bind needs the layout's own root; the parent only supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.diglog_add_from, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiglogAddFromBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss, so the exception names only that
    // one id even if several are absent.
    missingId: {
      // findChildViewById searches below the root, not the root itself, so an id set on the root
      // element would not be found.
      id = R.id.ic_from_audio;
      TextView icFromAudio = ViewBindings.findChildViewById(rootView, id);
      if (icFromAudio == null) {
        break missingId;
      }

      id = R.id.ic_from_bookmark;
      TextView icFromBookmark = ViewBindings.findChildViewById(rootView, id);
      if (icFromBookmark == null) {
        break missingId;
      }

      id = R.id.ic_from_contact;
      TextView icFromContact = ViewBindings.findChildViewById(rootView, id);
      if (icFromContact == null) {
        break missingId;
      }

      id = R.id.ic_from_document;
      TextView icFromDocument = ViewBindings.findChildViewById(rootView, id);
      if (icFromDocument == null) {
        break missingId;
      }

      id = R.id.ic_from_file;
      TextView icFromFile = ViewBindings.findChildViewById(rootView, id);
      if (icFromFile == null) {
        break missingId;
      }

      id = R.id.ic_from_note;
      TextView icFromNote = ViewBindings.findChildViewById(rootView, id);
      if (icFromNote == null) {
        break missingId;
      }

      id = R.id.ic_from_photo;
      TextView icFromPhoto = ViewBindings.findChildViewById(rootView, id);
      if (icFromPhoto == null) {
        break missingId;
      }

      id = R.id.ic_from_video;
      TextView icFromVideo = ViewBindings.findChildViewById(rootView, id);
      if (icFromVideo == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all eight views are found, so a layout with every id
      // but another root type fails here rather than at a lookup.
      return new DiglogAddFromBinding((LinearLayout) rootView, icFromAudio, icFromBookmark,
          icFromContact, icFromDocument, icFromFile, icFromNote, icFromPhoto, icFromVideo);
    }
    // Converts the numeric id to its package:type/name form for the message. This line is only
    // reached after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
