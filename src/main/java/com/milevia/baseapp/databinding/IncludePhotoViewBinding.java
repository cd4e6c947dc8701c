/*
 * Holds direct references to the views of the include_photo_view layout: a LinearLayout root with
 * a button, an inner LinearLayout, an image and two text views. The inflate overloads build the
 * tree from the layout resource and pass it to bind, which finds each child by id and stores it
 * with the root in final fields. bind also works on a tree inflated elsewhere, as long as it has
 * the same ids and a LinearLayout root.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevia.driver.R;

/**
 * Binding for the views of the include_photo_view layout.
 */
public final class IncludePhotoViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button photoBtn;

  @NonNull
  public final LinearLayout photoBtnLlRoot;

  @NonNull
  public final ImageView photoIvPhoto;

  @NonNull
  public final TextView photoTvBtn;

  @NonNull
  public final TextView photoTvTitle;

  public IncludePhotoViewBinding(@NonNull LinearLayout rootView, @NonNull Button photoBtn,
      @NonNull LinearLayout photoBtnLlRoot, @NonNull ImageView photoIvPhoto,
      @NonNull TextView photoTvBtn, @NonNull TextView photoTvTitle) {
    this.rootView = rootView;
    this.photoBtn = photoBtn;
    this.photoBtnLlRoot = photoBtnLlRoot;
    this.photoIvPhoto = photoIvPhoto;
    this.photoTvBtn = photoTvBtn;
    this.photoTvTitle = photoTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build the root's layout params from
    // parent. The addView below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePhotoViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // A break leaves id at the first lookup that failed. If photo_btn is found but
    // photo_btn_ll_root is not, the message names photo_btn_ll_root and the later ids go
    // unchecked.
    missingId: {
      id = R.id.photo_btn;
      Button photoBtn = ViewBindings.findChildViewById(rootView, id);
      if (photoBtn == null) {
        break missingId;
      }

      id = R.id.photo_btn_ll_root;
      LinearLayout photoBtnLlRoot = ViewBindings.findChildViewById(rootView, id);
      if (photoBtnLlRoot == null) {
        break missingId;
      }

      id = R.id.photo_iv_photo;
      ImageView photoIvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (photoIvPhoto == null) {
        break missingId;
      }

      id = R.id.photo_tv_btn;
      TextView photoTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (photoTvBtn == null) {
        break missingId;
      }

      id = R.id.photo_tv_title;
      TextView photoTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (photoTvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child was
      // found.
      return new IncludePhotoViewBinding((LinearLayout) rootView, photoBtn, photoBtnLlRoot,
          photoIvPhoto, photoTvBtn, photoTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
