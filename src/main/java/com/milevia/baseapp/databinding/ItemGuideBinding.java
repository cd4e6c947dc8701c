/*
 * Holds typed references to the views of the item_guide layout: a ConstraintLayout root with two
 * ImageViews. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * each child by id and either returns a filled binding or throws a NullPointerException naming the
 * first id it could not find. The fields are final and set once in the constructor.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevia.driver.R;

public final class ItemGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconBg;

  @NonNull
  public final ImageView iconPopup;

  public ItemGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconBg,
      @NonNull ImageView iconPopup) {
    this.rootView = rootView;
    this.iconBg = iconBg;
    this.iconPopup = iconPopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout parameters and
    // attaching is done by addView below. Passing true with a null parent therefore throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.icon_bg;
      ImageView iconBg = ViewBindings.findChildViewById(rootView, id);
      if (iconBg == null) {
        break missingId;
      }

      id = R.id.icon_popup;
      ImageView iconPopup = ViewBindings.findChildViewById(rootView, id);
      if (iconPopup == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException here, after both lookups have succeeded.
      return new ItemGuideBinding((ConstraintLayout) rootView, iconBg, iconPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
