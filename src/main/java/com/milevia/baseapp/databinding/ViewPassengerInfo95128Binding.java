/*
 * Binds a layout rooted in a ConstraintLayout, exposing two IconTextViewHorizontal controls, an
 * ImageView and three TextViews as final fields. inflate reads the layout resource and delegates
 * to bind. bind finds each id in a fixed order and either builds the instance or throws, naming
 * the first absent id. It has the same fields and ids as ViewPassengerInfoBinding, except that
 * there is no sendSms field here.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevia.basecomponentui.IconTextViewHorizontal;
import com.milevia.driver.R;

public final class ViewPassengerInfo95128Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IconTextViewHorizontal callPhone;

  @NonNull
  public final IconTextViewHorizontal contactCustomerService;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView passengerEndPhone;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvTrafficChannelTag;

  /**
   * Stores the views as passed, with no null checks; instances obtained through bind or inflate
   * are the ones guaranteed complete.
   */
  public ViewPassengerInfo95128Binding(@NonNull ConstraintLayout rootView,
      @NonNull IconTextViewHorizontal callPhone,
      @NonNull IconTextViewHorizontal contactCustomerService, @NonNull ImageView imageView3,
      @NonNull TextView passengerEndPhone, @NonNull TextView textView10,
      @NonNull TextView tvTrafficChannelTag) {
    this.rootView = rootView;
    this.callPhone = callPhone;
    this.contactCustomerService = contactCustomerService;
    this.imageView3 = imageView3;
    this.passengerEndPhone = passengerEndPhone;
    this.textView10 = textView10;
    this.tvTrafficChannelTag = tvTrafficChannelTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPassengerInfo95128Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only to build the root's layout params. A true attachToParent with a
   * null parent fails at addView.
   */
  @NonNull
  public static ViewPassengerInfo95128Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_passenger_info95128, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is searched under rootView, and the first one that returns null ends the search.
   */
  @NonNull
  public static ViewPassengerInfo95128Binding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still set to the failed lookup, which skips the
    // constructor call.
    missingId: {
      id = R.id.callPhone;
      IconTextViewHorizontal callPhone = ViewBindings.findChildViewById(rootView, id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.contactCustomerService;
      IconTextViewHorizontal contactCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (contactCustomerService == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.passenger_end_phone;
      TextView passengerEndPhone = ViewBindings.findChildViewById(rootView, id);
      if (passengerEndPhone == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.tv_traffic_channel_tag;
      TextView tvTrafficChannelTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficChannelTag == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ViewPassengerInfo95128Binding((ConstraintLayout) rootView, callPhone,
          contactCustomerService, imageView3, passengerEndPhone, textView10, tvTrafficChannelTag);
    }
    // Reports the failing id by resource name; for example, a missing tv_traffic_channel_tag, the
    // last lookup, is named only after the five earlier lookups have all succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
