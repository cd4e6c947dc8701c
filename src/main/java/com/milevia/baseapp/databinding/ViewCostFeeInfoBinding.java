/*
 * Gives typed access to the views of the view_cost_fee_info layout. These are a cost_button_change
 * text view, a cost_pricing_rule LinearLayout, textView16, a Group, and seven text views that each
 * pair with a matching _value text view. Callers either inflate the layout here or call bind on an
 * existing root, and both routes resolve each child by ID in a fixed order. A complete set of
 * children yields an instance, while the first absent child aborts with a NullPointerException
 * naming its ID. Unlike ViewCostFeeInfo1Binding, this layout has cost_pricing_rule and a
 * passenger_payment pair in place of the passenger_discount_amount pair.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevia.driver.R;

public final class ViewCostFeeInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView costButtonChange;

  @NonNull
  public final LinearLayout costPricingRule;

  @NonNull
  public final TextView driverIncomeAmount;

  @NonNull
  public final TextView driverIncomeAmountValue;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Group groupOther;

  @NonNull
  public final TextView meterAmount;

  @NonNull
  public final TextView meterAmountValue;

  @NonNull
  public final TextView otherFees;

  @NonNull
  public final TextView otherFeesValue;

  @NonNull
  public final TextView passengerPayment;

  @NonNull
  public final TextView passengerPaymentValue;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final TextView payAmountValue;

  @NonNull
  public final TextView platformCommissionAmount;

  @NonNull
  public final TextView platformCommissionAmountValue;

  @NonNull
  public final TextView platformSubsidyAmount;

  @NonNull
  public final TextView platformSubsidyAmountValue;

  @NonNull
  public final TextView textView16;

  /**
   * Only copies each argument into its field and does no checking. bind is the path that
   * guarantees every view is present.
   */
  public ViewCostFeeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView costButtonChange, @NonNull LinearLayout costPricingRule,
      @NonNull TextView driverIncomeAmount, @NonNull TextView driverIncomeAmountValue,
      @NonNull ConstraintLayout root, @NonNull Group groupOther, @NonNull TextView meterAmount,
      @NonNull TextView meterAmountValue, @NonNull TextView otherFees,
      @NonNull TextView otherFeesValue, @NonNull TextView passengerPayment,
      @NonNull TextView passengerPaymentValue, @NonNull TextView payAmount,
      @NonNull TextView payAmountValue, @NonNull TextView platformCommissionAmount,
      @NonNull TextView platformCommissionAmountValue, @NonNull TextView platformSubsidyAmount,
      @NonNull TextView platformSubsidyAmountValue, @NonNull TextView textView16) {
    this.rootView = rootView;
    this.costButtonChange = costButtonChange;
    this.costPricingRule = costPricingRule;
    this.driverIncomeAmount = driverIncomeAmount;
    this.driverIncomeAmountValue = driverIncomeAmountValue;
    this.root = root;
    this.groupOther = groupOther;
    this.meterAmount = meterAmount;
    this.meterAmountValue = meterAmountValue;
    this.otherFees = otherFees;
    this.otherFeesValue = otherFeesValue;
    this.passengerPayment = passengerPayment;
    this.passengerPaymentValue = passengerPaymentValue;
    this.payAmount = payAmount;
    this.payAmountValue = payAmountValue;
    this.platformCommissionAmount = platformCommissionAmount;
    this.platformCommissionAmountValue = platformCommissionAmountValue;
    this.platformSubsidyAmount = platformSubsidyAmount;
    this.platformSubsidyAmountValue = platformSubsidyAmountValue;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCostFeeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCostFeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and parent only shapes the layout params. When attachToParent is
    // true, the view is added below, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_cost_fee_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever way the layout was inflated, bind verifies every required ID before an instance
    // exists.
    return bind(root);
  }

  @NonNull
  public static ViewCostFeeInfoBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Lookup order sets which absent view is reported. For example, if cost_pricing_rule and
    // groupOther are both absent, the error names cost_pricing_rule, because it is looked up
    // second.
    missingId: {
      id = R.id.cost_button_change;
      TextView costButtonChange = ViewBindings.findChildViewById(rootView, id);
      if (costButtonChange == null) {
        break missingId;
      }

      id = R.id.cost_pricing_rule;
      // The found view is cast to LinearLayout when it is assigned, so another view class under
      // this ID throws ClassCastException rather than breaking out.
      LinearLayout costPricingRule = ViewBindings.findChildViewById(rootView, id);
      if (costPricingRule == null) {
        break missingId;
      }

      id = R.id.driver_income_amount;
      TextView driverIncomeAmount = ViewBindings.findChildViewById(rootView, id);
      if (driverIncomeAmount == null) {
        break missingId;
      }

      id = R.id.driver_income_amount_value;
      TextView driverIncomeAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (driverIncomeAmountValue == null) {
        break missingId;
      }

      // This cast throws ClassCastException for a top view that is not a ConstraintLayout, once
      // the four lookups before it have succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.groupOther;
      Group groupOther = ViewBindings.findChildViewById(rootView, id);
      if (groupOther == null) {
        break missingId;
      }

      id = R.id.meter_amount;
      TextView meterAmount = ViewBindings.findChildViewById(rootView, id);
      if (meterAmount == null) {
        break missingId;
      }

      id = R.id.meter_amount_value;
      TextView meterAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (meterAmountValue == null) {
        break missingId;
      }

      id = R.id.other_fees;
      TextView otherFees = ViewBindings.findChildViewById(rootView, id);
      if (otherFees == null) {
        break missingId;
      }

      id = R.id.other_fees_value;
      TextView otherFeesValue = ViewBindings.findChildViewById(rootView, id);
      if (otherFeesValue == null) {
        break missingId;
      }

      id = R.id.passenger_payment;
      TextView passengerPayment = ViewBindings.findChildViewById(rootView, id);
      if (passengerPayment == null) {
        break missingId;
      }

      id = R.id.passenger_payment_value;
      TextView passengerPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (passengerPaymentValue == null) {
        break missingId;
      }

      id = R.id.pay_amount;
      TextView payAmount = ViewBindings.findChildViewById(rootView, id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.pay_amount_value;
      TextView payAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (payAmountValue == null) {
        break missingId;
      }

      id = R.id.platform_commission_amount;
      TextView platformCommissionAmount = ViewBindings.findChildViewById(rootView, id);
      if (platformCommissionAmount == null) {
        break missingId;
      }

      id = R.id.platform_commission_amount_value;
      TextView platformCommissionAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (platformCommissionAmountValue == null) {
        break missingId;
      }

      id = R.id.platform_subsidy_amount;
      TextView platformSubsidyAmount = ViewBindings.findChildViewById(rootView, id);
      if (platformSubsidyAmount == null) {
        break missingId;
      }

      id = R.id.platform_subsidy_amount_value;
      TextView platformSubsidyAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (platformSubsidyAmountValue == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The first argument and root are the same
      // cast of rootView.
      return new ViewCostFeeInfoBinding((ConstraintLayout) rootView, costButtonChange,
          costPricingRule, driverIncomeAmount, driverIncomeAmountValue, root, groupOther,
          meterAmount, meterAmountValue, otherFees, otherFeesValue, passengerPayment,
          passengerPaymentValue, payAmount, payAmountValue, platformCommissionAmount,
          platformCommissionAmountValue, platformSubsidyAmount, platformSubsidyAmountValue,
          textView16);
    }
    // Only reachable by a break, so id is the first absent view's ID. getResourceName resolves it
    // to its full resource name and throws Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
