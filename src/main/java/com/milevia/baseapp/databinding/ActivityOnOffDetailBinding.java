/*
 * Abstract binding for the activity_on_off_detail layout. It holds final references to the
 * layout's views, the included toolbar binding and the included line binding. It also holds two
 * bindable variables: a detail-state handler and a RequestOrderViewModel. A subclass passes the
 * views in through the constructor and implements setViewModel and the binding logic. Each static
 * bind and inflate method ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_on_off_detail, uses DataBindingUtil's default component where none is given,
 * and casts the result to this type.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milevia.baseapp.mvvm.view.page.usercenter.order.OffLineDetailActivity;
import com.milevia.baseapp.mvvm.viewmodel.RequestOrderViewModel;
import com.milevia.driver.R;

/**
 * 在线订单/离线 详情
 */
public abstract class ActivityOnOffDetailBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout accountDetailsRoot;

  @NonNull
  public final TextView cardVerifyAmount;

  @NonNull
  public final TextView cardVerifyFee;

  @NonNull
  public final CardView cardViewSummary;

  @NonNull
  public final LinearLayout costPricingRule;

  @NonNull
  public final TextView driverIncomeAmount;

  @NonNull
  public final TextView driverIncomeText;

  @NonNull
  public final Group groupOther;

  /**
   * Binding for the included line layout, built by binding an existing view rather than by
   * inflating a separate layout.
   */
  @NonNull
  public final IncludeLineBinding includeLine;

  @NonNull
  public final TextView invoiceTypeText;

  @NonNull
  public final TextView meterAmount;

  @NonNull
  public final TextView meterFeeText;

  @NonNull
  public final TextView orderAmountDisplay;

  @NonNull
  public final TextView orderAmountText;

  @NonNull
  public final TextView orderStateText;

  @NonNull
  public final TextView orderTimeText;

  @NonNull
  public final TextView otherFeesAmount;

  @NonNull
  public final TextView passengerPaymentAmount;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final TextView platformSubsidyAmount;

  @NonNull
  public final TextView platformSubsidyText;

  @NonNull
  public final TextView sectionLabel;

  @NonNull
  public final TextView surchargeText;

  /**
   * Binding for the included order toolbar. The subclass registers it as a contained binding and
   * forwards the lifecycle owner, invalidation and pending executions to it.
   */
  @NonNull
  public final IncludeOrderToolbarBinding toolbarBinding;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout violationReasonLayout;

  @NonNull
  public final CardView violationRoot;

  @NonNull
  public final TextView walletIncomeAmount;

  @NonNull
  public final TextView walletIncomeText;

  /**
   * Bindable handler variable. The subclass setter only stores it, with no dirty bit and no rebind
   * request.
   */
  @Bindable
  public OffLineDetailActivity.DetailState mHandler;

  /**
   * Bindable view model. Its order-detail observable is the source of every text the subclass
   * binds.
   */
  @Bindable
  public RequestOrderViewModel mViewModel;

  /**
   * Views are taken by position in this parameter order, which differs from the field order; for
   * example, orderTimeText comes first here. Callers must pass views in exactly this sequence.
   * _localFieldCount is the number of observable slots the base class tracks.
   */
  public ActivityOnOffDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView orderTimeText, LinearLayout accountDetailsRoot, TextView cardVerifyAmount,
      TextView cardVerifyFee, CardView cardViewSummary,
      LinearLayout costPricingRule, TextView driverIncomeAmount, TextView driverIncomeText,
      Group groupOther, IncludeLineBinding includeLine,
      LinearLayout violationReasonLayout, TextView meterAmount,
      TextView meterFeeText, TextView orderStateText, TextView otherFeesAmount,
      TextView surchargeText, TextView passengerPaymentAmount, TextView orderAmountText,
      TextView payAmount, TextView orderAmountDisplay, TextView platformSubsidyAmount,
      TextView platformSubsidyText, TextView titleText, TextView sectionLabel,
      IncludeOrderToolbarBinding toolbarBinding,
      TextView invoiceTypeText, CardView violationRoot, TextView walletIncomeAmount,
      TextView walletIncomeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDetailsRoot = accountDetailsRoot;
    this.cardVerifyAmount = cardVerifyAmount;
    this.cardVerifyFee = cardVerifyFee;
    this.cardViewSummary = cardViewSummary;
    this.costPricingRule = costPricingRule;
    this.driverIncomeAmount = driverIncomeAmount;
    this.driverIncomeText = driverIncomeText;
    this.groupOther = groupOther;
    this.includeLine = includeLine;
    this.violationReasonLayout = violationReasonLayout;
    this.meterAmount = meterAmount;
    this.meterFeeText = meterFeeText;
    this.orderStateText = orderStateText;
    this.otherFeesAmount = otherFeesAmount;
    this.surchargeText = surchargeText;
    this.passengerPaymentAmount = passengerPaymentAmount;
    this.orderAmountText = orderAmountText;
    this.payAmount = payAmount;
    this.orderAmountDisplay = orderAmountDisplay;
    this.platformSubsidyAmount = platformSubsidyAmount;
    this.platformSubsidyText = platformSubsidyText;
    this.titleText = titleText;
    this.sectionLabel = sectionLabel;
    this.toolbarBinding = toolbarBinding;
    this.invoiceTypeText = invoiceTypeText;
    this.violationRoot = violationRoot;
    this.walletIncomeAmount = walletIncomeAmount;
    this.walletIncomeText = walletIncomeText;
    // orderTimeText is the first view parameter but is assigned last. The order makes no
    // difference, because each assignment targets a different final field.
    this.orderTimeText = orderTimeText;
  }

  /**
   * Binds an already inflated view. The cast assumes the binding created for this layout id is of
   * this type; if it is not, a ClassCastException is thrown.
   */
  @Deprecated
  public static ActivityOnOffDetailBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOnOffDetailBinding)bind(component, view, R.layout.activity_on_off_detail);
  }

  public static ActivityOnOffDetailBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component as the binding component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnOffDetailBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the given parent; attachToRoot decides whether the new views are
    // added to root.
    return (ActivityOnOffDetailBinding)inflateInternal(inflater, R.layout.activity_on_off_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOnOffDetailBinding inflateNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the new root gets no layout params from a
    // container.
    return (ActivityOnOffDetailBinding)inflateInternal(inflater, R.layout.activity_on_off_detail, null, false, component);
  }

  @NonNull
  public static ActivityOnOffDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the parentless path with the default component.
    return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnOffDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the parent-aware path with the default component.
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The subclass implements this: it stores the view model, sets the view-model dirty bit and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable RequestOrderViewModel vm);
}
