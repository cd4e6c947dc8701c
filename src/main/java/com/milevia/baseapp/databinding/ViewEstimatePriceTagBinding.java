/*
 * Wraps an already inflated price-tag view: bind takes any View as root, finds a ShadowLayout and
 * three text views under it by id, and returns a binding or throws, naming the first missing id.
 * There is no inflate method here, so callers must obtain the root elsewhere and pass it to bind.
 */
package com.milevia.baseapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.milevia.driver.R;

public final class ViewEstimatePriceTagBinding implements ViewBinding {
  /**
   * Typed as plain View and stored without a cast, so bind accepts a root of any view class.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView prefix;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView suffix;

  public ViewEstimatePriceTagBinding(@NonNull View rootView, @NonNull ShadowLayout shadowLayout,
      @NonNull TextView prefix, @NonNull TextView price, @NonNull TextView suffix) {
    this.rootView = rootView;
    this.shadowLayout = shadowLayout;
    this.prefix = prefix;
    this.price = price;
    this.suffix = suffix;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEstimatePriceTagBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order shadowLayout, tvPrefix, tvPrice, tvSuffix, and the first null one
    // decides the id in the error.
    missingId: {
      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tvPrefix;
      TextView prefix = ViewBindings.findChildViewById(rootView, id);
      if (prefix == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tvSuffix;
      TextView suffix = ViewBindings.findChildViewById(rootView, id);
      if (suffix == null) {
        break missingId;
      }

      // All four lookups succeeded by this point; the root is passed through uncast, unlike the
      // other bindings here.
      return new ViewEstimatePriceTagBinding(rootView, shadowLayout, prefix, price, suffix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
