/*
 * Binds a photo-card layout built from three included photo views and one text label. inflate
 * inflates the layout resource and passes the root to bind. For each include, bind finds the
 * include's root view by id and immediately wraps it with IncludePhotoViewBinding.bind, so the
 * card exposes nested bindings rather than raw views. A missing include or label makes bind throw
 * and name the id instead of returning a binding.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevia.driver.R;

public final class ViewPhotoCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final IncludePhotoViewBinding photoInclude1;

  @NonNull
  public final IncludePhotoViewBinding photoInclude2;

  @NonNull
  public final IncludePhotoViewBinding photoInclude3;

  @NonNull
  public final TextView photoTvItem;

  public ViewPhotoCardBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludePhotoViewBinding photoInclude1,
      @NonNull IncludePhotoViewBinding photoInclude2,
      @NonNull IncludePhotoViewBinding photoInclude3, @NonNull TextView photoTvItem) {
    this.rootView = rootView;
    this.photoInclude1 = photoInclude1;
    this.photoInclude2 = photoInclude2;
    this.photoInclude3 = photoInclude3;
    this.photoTvItem = photoTvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching, when asked, is done on the next lines, and a null
    // parent there fails.
    View root = inflater.inflate(R.layout.view_photo_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The include roots are looked up by the ids set on the include tags, in order 1, 2, 3 and
    // then the label.
    missingId: {
      id = R.id.photo_include1;
      View photoInclude1 = ViewBindings.findChildViewById(rootView, id);
      if (photoInclude1 == null) {
        break missingId;
      }
      // The nested bind runs before photo_include2 is searched, so a failure inside it surfaces
      // ahead of any missing id later in this method.
      IncludePhotoViewBinding binding_photoInclude1 = IncludePhotoViewBinding.bind(photoInclude1);

      id = R.id.photo_include2;
      View photoInclude2 = ViewBindings.findChildViewById(rootView, id);
      if (photoInclude2 == null) {
        break missingId;
      }
      IncludePhotoViewBinding binding_photoInclude2 = IncludePhotoViewBinding.bind(photoInclude2);

      id = R.id.photo_include3;
      View photoInclude3 = ViewBindings.findChildViewById(rootView, id);
      if (photoInclude3 == null) {
        break missingId;
      }
      IncludePhotoViewBinding binding_photoInclude3 = IncludePhotoViewBinding.bind(photoInclude3);

      id = R.id.photo_tv_item;
      TextView photoTvItem = ViewBindings.findChildViewById(rootView, id);
      if (photoTvItem == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewPhotoCardBinding((RelativeLayout) rootView, binding_photoInclude1,
          binding_photoInclude2, binding_photoInclude3, photoTvItem);
    }
    // Reports the first missing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
