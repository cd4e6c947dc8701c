/*
 * Binds the view_recording layout's views to typed fields. inflate builds the layout and hands its
 * root to bind. bind looks up each required child by id in a fixed order and throws a
 * NullPointerException that names the first one it cannot find.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevia.driver.R;

import pl.droidsonroids.gif.GifImageView;

public final class ViewRecordingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GifImageView ivGif;

  @NonNull
  public final TextView tvRecording;

  public ViewRecordingBinding(@NonNull ConstraintLayout rootView, @NonNull GifImageView ivGif,
      @NonNull TextView tvRecording) {
    this.rootView = rootView;
    this.ivGif = ivGif;
    this.tvRecording = tvRecording;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only to build fitting layout params. The
    // view is attached below only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecordingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // On a break, id still holds the lookup that failed: if ivGif is found but tvRecording is not,
    // the message names R.id.tvRecording's resource.
    missingId: {
      id = R.id.ivGif;
      GifImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.tvRecording;
      TextView tvRecording = ViewBindings.findChildViewById(rootView, id);
      if (tvRecording == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewRecordingBinding((ConstraintLayout) rootView, ivGif, tvRecording);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
