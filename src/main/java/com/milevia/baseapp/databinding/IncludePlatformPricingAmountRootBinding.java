/*
 * Holds references to the views of the include_platform_pricing_amount_root layout, whose
 * ConstraintLayout root contains five text views found by id. The inflate overloads create the
 * tree from the layout resource and hand it to bind, which can also take a tree built elsewhere
 * with the same ids. The root is exposed twice, as rootView and as platformPricingAmount, so both
 * fields name the same object and a change through either applies to the whole layout.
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

/**
 * Binding for the views of the include_platform_pricing_amount_root layout.
 */
public final class IncludePlatformPricingAmountRootBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView orderTotalAmount;

  @NonNull
  public final TextView orderTotalAmountUnit;

  /**
   * Not a child: bind fills this field with the root view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout platformPricingAmount;

  @NonNull
  public final TextView platformPricingAmountTotalAmount;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  public IncludePlatformPricingAmountRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderTotalAmount, @NonNull TextView orderTotalAmountUnit,
      @NonNull ConstraintLayout platformPricingAmount,
      @NonNull TextView platformPricingAmountTotalAmount, @NonNull TextView textView11,
      @NonNull TextView textView13, @NonNull TextView textView14) {
    this.rootView = rootView;
    this.orderTotalAmount = orderTotalAmount;
    this.orderTotalAmountUnit = orderTotalAmountUnit;
    this.platformPricingAmount = platformPricingAmount;
    this.platformPricingAmountTotalAmount = platformPricingAmountTotalAmount;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlatformPricingAmountRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so the root has no parent-derived layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlatformPricingAmountRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only uses parent for layout params. The attach
    // happens below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.include_platform_pricing_amount_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlatformPricingAmountRootBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Lookups run in field order and stop at the first miss, with id left on that view. For
    // example, a missing textView13 puts its resource name in the message, and textView14 is never
    // checked.
    missingId: {
      id = R.id.orderTotalAmount;
      TextView orderTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalAmount == null) {
        break missingId;
      }

      id = R.id.orderTotalAmountUnit;
      TextView orderTotalAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalAmountUnit == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field. The cast throws ClassCastException if
      // the root is not a ConstraintLayout, before the remaining lookups run.
      ConstraintLayout platformPricingAmount = (ConstraintLayout) rootView;

      id = R.id.platformPricingAmountTotalAmount;
      TextView platformPricingAmountTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (platformPricingAmountTotalAmount == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      return new IncludePlatformPricingAmountRootBinding((ConstraintLayout) rootView,
          orderTotalAmount, orderTotalAmountUnit, platformPricingAmount,
          platformPricingAmountTotalAmount, textView11, textView13, textView14);
    }
    // Reached only through a break. getResourceName turns the failing int id into its
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
