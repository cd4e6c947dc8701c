/*
 * Binds the view_slider_button layout to typed fields: a text item, an icon container and three
 * slider images. inflate builds the view tree and passes its root to bind. bind looks up five
 * children by id in order and either constructs the binding or throws a NullPointerException
 * naming the first id it could not find. The root itself is cast to ConstraintLayout rather than
 * looked up.
 */
package com.milevia.basecomponentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevia.basecomponentui.R;

public final class ViewSliderButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonTextItem;

  /**
   * The view with id icon is returned from a generic lookup into this type, so it must be a
   * RelativeLayout or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout icon;

  @NonNull
  public final ImageView sliderIcon1;

  @NonNull
  public final ImageView sliderIcon2;

  @NonNull
  public final ImageView sliderIcon3;

  public ViewSliderButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonTextItem, @NonNull RelativeLayout icon, @NonNull ImageView sliderIcon1,
      @NonNull ImageView sliderIcon2, @NonNull ImageView sliderIcon3) {
    this.rootView = rootView;
    this.buttonTextItem = buttonTextItem;
    this.icon = icon;
    this.sliderIcon1 = sliderIcon1;
    this.sliderIcon2 = sliderIcon2;
    this.sliderIcon3 = sliderIcon3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSliderButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSliderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the root itself. When attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.view_slider_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSliderButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    // Lookups run in field order. If slider_icon2 is absent, id holds slider_icon2 when the block
    // exits and slider_icon3 is never searched.
    missingId: {
      id = R.id.button_tv_item;
      TextView buttonTextItem = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextItem == null) {
        break missingId;
      }

      id = R.id.icon;
      RelativeLayout icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.slider_icon1;
      ImageView sliderIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (sliderIcon1 == null) {
        break missingId;
      }

      id = R.id.slider_icon2;
      ImageView sliderIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (sliderIcon2 == null) {
        break missingId;
      }

      id = R.id.slider_icon3;
      ImageView sliderIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (sliderIcon3 == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      return new ViewSliderButtonBinding((ConstraintLayout) rootView, buttonTextItem, icon,
          sliderIcon1, sliderIcon2, sliderIcon3);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
