/*
 * Binds the map location bubble layout, whose root is a LinearLayout holding a location image, an
 * icon image and an info text. inflate builds the tree and passes it to bind. bind finds the three
 * children by id and throws, naming the id, on the first one it cannot find.
 */
package com.milevia.baseapp.databinding;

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

import com.milevia.driver.R;

public final class BubbleMapLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView ivBubbleIcon;

  @NonNull
  public final TextView tvBubbleInfo;

  /**
   * Stores the views without checks; bind is the validated path.
   */
  public BubbleMapLocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLocation,
      @NonNull ImageView ivBubbleIcon, @NonNull TextView tvBubbleInfo) {
    this.rootView = rootView;
    this.imgLocation = imgLocation;
    this.ivBubbleIcon = ivBubbleIcon;
    this.tvBubbleInfo = tvBubbleInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BubbleMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BubbleMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so the returned view is this layout's root; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.bubble_map_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BubbleMapLocationBinding bind(@NonNull View rootView) {
    int id;
    // Searches run img_location, iv_bubble_icon, tv_bubble_info, each setting id first, so a break
    // reports the earliest absent view.
    missingId: {
      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.iv_bubble_icon;
      ImageView ivBubbleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBubbleIcon == null) {
        break missingId;
      }

      id = R.id.tv_bubble_info;
      TextView tvBubbleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleInfo == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a non-LinearLayout root with
      // all three ids present throws ClassCastException here.
      return new BubbleMapLocationBinding((LinearLayout) rootView, imgLocation, ivBubbleIcon,
          tvBubbleInfo);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
