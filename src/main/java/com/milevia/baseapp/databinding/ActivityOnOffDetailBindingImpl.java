/*
 * Concrete binding for the on/off order detail screen. It maps the inflated views into slots,
 * wires in the included toolbar, and fills the text views from the view model's order-detail
 * observable. Changes are recorded as bits in mDirtyFlags: setViewModel sets the view-model bit,
 * onFieldChange sets the toolbar or order-info bit, and invalidateAll sets the full-rebind bit.
 * executeBindings copies and clears these flags under the lock. It recomputes the strings only
 * when the view-model, order-info or full-rebind bit is set, writes them into the TextViews, and
 * then runs the toolbar's pending bindings.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo;
import com.milevia.baseapp.mvvm.view.page.usercenter.order.OffLineDetailActivity;
import com.milevia.baseapp.mvvm.viewmodel.RequestOrderViewModel;
import com.milevia.driver.R;

import dates.DateUtils;

public class ActivityOnOffDetailBindingImpl extends ActivityOnOffDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The array has 32 slots, matching the count passed to mapBindings. Slot 0 is the root, which
    // hosts the include_order_toolbar layout in slot 14.
    sIncludes = new ViewDataBinding.IncludedLayouts(32);
    sIncludes.setIncludes(0, new String []{"include_order_toolbar"},
        new int[]{14}, new int[]{R.layout.include_order_toolbar});
    // Views found by id fill slot 13 and slots 15 to 31. Slots 0 to 12 are tagged views, and slot
    // 14 is the toolbar include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include2, 13);
    sViewsWithIds.put(R.id.cardView7, 15);
    sViewsWithIds.put(R.id.violationRoot, 16);
    sViewsWithIds.put(R.id.tvViolationReason, 17);
    sViewsWithIds.put(R.id.linearLayout13, 18);
    sViewsWithIds.put(R.id.textView17, 19);
    sViewsWithIds.put(R.id.cost_pricing_rule, 20);
    sViewsWithIds.put(R.id.pay_amount, 21);
    sViewsWithIds.put(R.id.meter_amount, 22);
    sViewsWithIds.put(R.id.other_fees, 23);
    sViewsWithIds.put(R.id.driver_income_amount, 24);
    sViewsWithIds.put(R.id.passenger_payment, 25);
    sViewsWithIds.put(R.id.platform_subsidy_amount, 26);
    sViewsWithIds.put(R.id.groupOther, 27);
    sViewsWithIds.put(R.id.account_details_root, 28);
    sViewsWithIds.put(R.id.textView18, 29);
    sViewsWithIds.put(R.id.card_verify_amount, 30);
    sViewsWithIds.put(R.id.wallet_income_amount, 31);
  }
  /**
   * The root layout (slot 0) and the inner layout (slot 1) are held only in this subclass, not in
   * the base class.
   */
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ConstraintLayout innerLayout;
  @NonNull
  public final TextView invoiceTypeView;

  // bit 0: toolbar, bit 1: order info field, bit 3: view model, bit 4: invalidate all
  public long mDirtyFlags = -1L;

  /**
   * Maps the view tree into 32 slots using the include and id tables, then hands the array to the
   * array constructor.
   */
  public ActivityOnOffDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast takes the slot that belongs to the matching base-constructor parameter. The count of
   * 2 local fields covers the toolbar (id 0) and the order-info observable (id 1). Slot 13 is
   * wrapped in an IncludeLineBinding only when that view was found; otherwise null is passed.
   */
  public ActivityOnOffDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (TextView) bindings[3]
        , (LinearLayout) bindings[28]
        , (TextView) bindings[30]
        , (TextView) bindings[10]
        , (CardView) bindings[15]
        , (LinearLayout) bindings[20]
        , (TextView) bindings[24]
        , (TextView) bindings[7]
        , (Group) bindings[27]
        , bindings[13] != null ? IncludeLineBinding.bind((View) bindings[13]) : null
        , (LinearLayout) bindings[18]
        , (TextView) bindings[22]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[23]
        , (TextView) bindings[6]
        , (TextView) bindings[25]
        , (TextView) bindings[8]
        , (TextView) bindings[21]
        , (TextView) bindings[4]
        , (TextView) bindings[26]
        , (TextView) bindings[9]
        , (TextView) bindings[19]
        , (TextView) bindings[29]
        , (IncludeOrderToolbarBinding) bindings[14]
        , (TextView) bindings[17]
        , (CardView) bindings[16]
        , (TextView) bindings[31]
        , (TextView) bindings[11]
    );
    // Clearing the tags removes the binding markers that mapBindings used to find these views.
    this.orderTimeText.setTag(null);
    this.cardVerifyFee.setTag(null);
    this.driverIncomeText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.innerLayout = (ConstraintLayout) bindings[1];
    this.innerLayout.setTag(null);
    this.invoiceTypeView = (TextView) bindings[12];
    this.invoiceTypeView.setTag(null);
    this.meterFeeText.setTag(null);
    this.orderStateText.setTag(null);
    this.surchargeText.setTag(null);
    this.orderAmountText.setTag(null);
    this.orderAmountDisplay.setTag(null);
    this.platformSubsidyText.setTag(null);
    // Registers the toolbar as a child binding, so its changes and lifecycle follow this binding.
    setContainedBinding(this.toolbarBinding);
    this.walletIncomeText.setTag(null);
    // Links the root view to this binding, so the binding can be looked up from that view.
    setRootTag(root);
    // Schedules the first full bind; until then mDirtyFlags still holds its starting value of -1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onToolbarChanged((IncludeOrderToolbarBinding) object, fieldId);
      case 1 :
        return onOrderInfoChanged((ObservableField<OrderDetailInfo>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (fieldId 0) sets bit 0x1. That bit is outside the 0x1a mask, so it
   * refreshes no text; it only causes another pass that runs the toolbar.
   */
  public final boolean onToolbarChanged(IncludeOrderToolbarBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1l;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 0x2, which is inside the 0x1a mask. Returning true makes the base class request a
   * rebind, which then re-reads the order info and rewrites every text.
   */
  public final boolean onOrderInfoChanged(ObservableField<OrderDetailInfo> orderInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2l;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      setHandler((OffLineDetailActivity.DetailState) variable);
    }
    else if (10 == variableId) {
      setViewModel((RequestOrderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHandler(@Nullable OffLineDetailActivity.DetailState Handler) {
    this.mHandler = Handler;
  }
  @Override
  public void setViewModel(@Nullable RequestOrderViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    long orderTime;
    // Flags are copied and cleared under the lock. Changes that arrive during this pass set fresh
    // bits and start another pass, so they are not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      orderTime = 0L;
      mDirtyFlags = 0;
    }
    RequestOrderViewModel viewModel = mViewModel;
    String orderTimeString = null;
    // view model or order info changed
    long orderInfoDirty = dirtyFlags & 0x1aL;
    String invoiceType;
    String orderStateString;
    String surchargeFee;
    String cardVerifyFeeString;
    String driverIncomeFee;
    String walletIncomeFee;
    String orderAmountFee;
    String platformSubsidyFee;
    String meterFee;
    // Example: a pass started only by the toolbar has dirtyFlags 0x1, and 0x1 & 0x1a is 0, so this
    // block and the text writes are skipped. After setViewModel, 0x8 & 0x1a is 0x8, so everything
    // is recomputed.
    if (orderInfoDirty != 0L) {
      ObservableField<OrderDetailInfo> orderInfoField;
      if (viewModel != null) {
        orderInfoField = viewModel.getMOrderDetailInfo();
      } else {
        orderInfoField = null;
      }
      // Registering slot 1 again on each pass moves the listener to the current view model's
      // observable, or drops it when the view model or field is null. Later set() calls on that
      // field then reach onOrderInfoChanged.
      updateRegistration(1, orderInfoField);
      OrderDetailInfo orderInfo;
      if (orderInfoField != null) {
        orderInfo = orderInfoField.get();
      } else {
        orderInfo = null;
      }
      OrderDetailInfo.CostDetails costDetails;
      String driverOrderState;
      // Without order info, orderTime keeps the 0 assigned under the lock and is still formatted
      // below, while invoiceType, costDetails and driverOrderState become null.
      if (orderInfo != null) {
        invoiceType = orderInfo.getInvoiceType();
        orderTime = orderInfo.getOrder_time();
        costDetails = orderInfo.getCost_details();
        driverOrderState = orderInfo.getDriverOrderState();
      } else {
        invoiceType = null;
        costDetails = null;
        driverOrderState = null;
      }
      // Formats orderTime with the pattern yyyy-MM-dd HH:mm through DateUtils.
      String formattedTime = DateUtils.format(orderTime, "yyyy-MM-dd HH:mm");
      // Builds the state text by putting a fixed prefix in front of the driver order state.
      orderStateString = "\u8ba2\u5355" + driverOrderState;
      // meterAmountValue starts at 0 here, while the other amounts get their zero or null defaults
      // in the else branch. Either way, every amount has a value when costDetails is null.
      int meterAmountValue = 0;
      int surchargeAmount;
      // The card-verify and wallet amounts are held as Integer and go through
      // getOrderFee0AccountDetailsRoot, so they can be null. The other amounts are ints and go
      // through getOrderFee0.
      Integer cardVerifyAmountValue;
      int driverIncomeAmountValue;
      Integer walletIncomeAmountValue;
      int orderAmount;
      int platformSubsidyAmountValue;
      if (costDetails != null) {
        meterAmountValue = costDetails.getMeter_amount();
        surchargeAmount = costDetails.getSurcharge_amount();
        cardVerifyAmountValue = costDetails.getCard_verify_amount();
        driverIncomeAmountValue = costDetails.getDriver_income_amount();
        walletIncomeAmountValue = costDetails.getWallet_income_amount();
        orderAmount = costDetails.getOrder_amount();
        platformSubsidyAmountValue = costDetails.getPlatform_subsidy_amount();
      } else {
        cardVerifyAmountValue = null;
        walletIncomeAmountValue = null;
        platformSubsidyAmountValue = 0;
        surchargeAmount = 0;
        driverIncomeAmountValue = 0;
        orderAmount = 0;
      }
      // The time text is a fixed label followed by the formatted time.
      orderTimeString = "\u53d1\u8d77\u6536\u6b3e\u65f6\u95f4\uff1a" + formattedTime;
      // The order info itself formats the fees. Without order info, every fee string stays null
      // even though the amounts default to zero.
      if (orderInfo != null) {
        meterFee = orderInfo.getOrderFee0(meterAmountValue);
        surchargeFee = orderInfo.getOrderFee0(surchargeAmount);
        cardVerifyFeeString = orderInfo.getOrderFee0AccountDetailsRoot(cardVerifyAmountValue);
        driverIncomeFee = orderInfo.getOrderFee0(driverIncomeAmountValue);
        walletIncomeFee = orderInfo.getOrderFee0AccountDetailsRoot(walletIncomeAmountValue);
        orderAmountFee = orderInfo.getOrderFee0(orderAmount);
        platformSubsidyFee = orderInfo.getOrderFee0(platformSubsidyAmountValue);
      } else {
        meterFee = null;
        platformSubsidyFee = null;
        surchargeFee = null;
        cardVerifyFeeString = null;
        driverIncomeFee = null;
        walletIncomeFee = null;
        orderAmountFee = null;
      }
    } else {
      // These nulls are never written to views, because the writes below use the same
      // orderInfoDirty check. They are needed only because Java requires the locals to be
      // definitely assigned.
      meterFee = null;
      invoiceType = null;
      platformSubsidyFee = null;
      orderStateString = null;
      surchargeFee = null;
      cardVerifyFeeString = null;
      driverIncomeFee = null;
      walletIncomeFee = null;
      orderAmountFee = null;
    }
    // All text views are rewritten together; orderAmountFee fills both orderAmountText and
    // orderAmountDisplay.
    if (orderInfoDirty != 0L) {
      TextViewBindingAdapter.setText(this.orderTimeText, orderTimeString);
      TextViewBindingAdapter.setText(this.cardVerifyFee, cardVerifyFeeString);
      TextViewBindingAdapter.setText(this.driverIncomeText, driverIncomeFee);
      TextViewBindingAdapter.setText(this.invoiceTypeView, invoiceType);
      TextViewBindingAdapter.setText(this.meterFeeText, meterFee);
      TextViewBindingAdapter.setText(this.orderStateText, orderStateString);
      TextViewBindingAdapter.setText(this.surchargeText, surchargeFee);
      TextViewBindingAdapter.setText(this.orderAmountText, orderAmountFee);
      TextViewBindingAdapter.setText(this.orderAmountDisplay, orderAmountFee);
      TextViewBindingAdapter.setText(this.platformSubsidyText, platformSubsidyFee);
      TextViewBindingAdapter.setText(this.walletIncomeText, walletIncomeFee);
    }
    // Runs whatever the flags are, so the toolbar's own pending changes are applied on every pass.
    executeBindingsOn(toolbarBinding);
  }
}
