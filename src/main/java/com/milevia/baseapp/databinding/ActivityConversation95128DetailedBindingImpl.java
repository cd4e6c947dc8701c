/*
 * Fills an order detail screen from bindable inputs set on it. Each setter stores its value, ORs a
 * bit into mDirtyFlags under the object lock and requests a rebind; executeBindings later takes
 * and clears that mask and rewrites only the views whose inputs changed. The order info set
 * directly drives the distance, duration and violation texts. The observable order detail inside
 * RequestOrderViewModel drives amounts, state, time, invoice type and two visibilities, and the
 * DistanceFormatter formats the distance. The bottom button gets a BindingClickListener built on
 * this object, whose Listener method _internalCallbackOnClick asks the MapRefresher to refresh the
 * route.
 */
package com.milevia.baseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo;
import com.milevia.baseapp.mvvm.model.data.network.OrderParams;
import com.milevia.baseapp.mvvm.viewmodel.RequestOrderViewModel;
import com.milevia.driver.R;

import dates.DateUtils;
import formatter.DistanceFormatter;

import callback.BindingClickListener;

public class ActivityConversation95128DetailedBindingImpl extends ActivityConversation95128DetailedBinding implements BindingClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include layouts are registered through sIncludes; the included line views in slots 21
        // and 22 are bound by hand in the constructor with IncludeLineBinding.bind.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the array that mapBindings fills; the
        // constructor then casts each slot to its view type, so a slot number here must match the
        // index read there.
        sViewsWithIds.put(R.id.include2, 21);
        sViewsWithIds.put(R.id.toolBar, 23);
        sViewsWithIds.put(R.id.detailed_sv_root, 24);
        sViewsWithIds.put(R.id.cardView7, 25);
        sViewsWithIds.put(R.id.payChannelName, 26);
        sViewsWithIds.put(R.id.imageView7, 27);
        sViewsWithIds.put(R.id.origin, 28);
        sViewsWithIds.put(R.id.destRoot, 29);
        sViewsWithIds.put(R.id.dest, 30);
        sViewsWithIds.put(R.id.violationRoot, 31);
        sViewsWithIds.put(R.id.textView17, 32);
        sViewsWithIds.put(R.id.cost_pricing_rule, 33);
        sViewsWithIds.put(R.id.pay_amount, 34);
        sViewsWithIds.put(R.id.meter_amount, 35);
        sViewsWithIds.put(R.id.other_fees, 36);
        sViewsWithIds.put(R.id.driver_income_amount, 37);
        sViewsWithIds.put(R.id.passenger_payment, 38);
        sViewsWithIds.put(R.id.platform_subsidy_amount, 39);
        sViewsWithIds.put(R.id.platform_commission_amount, 40);
        sViewsWithIds.put(R.id.groupOther, 41);
        sViewsWithIds.put(R.id.passengerInfoView, 42);
        sViewsWithIds.put(R.id.callDetails, 43);
        sViewsWithIds.put(R.id.account_details_root, 44);
        sViewsWithIds.put(R.id.textView18, 45);
        sViewsWithIds.put(R.id.card_verify_amount, 46);
        sViewsWithIds.put(R.id.wallet_income_amount, 47);
        sViewsWithIds.put(R.id.mapRoot, 48);
        sViewsWithIds.put(R.id.map, 49);
        sViewsWithIds.put(R.id.detailed_ll_button, 50);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView16;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView17;
    @NonNull
    public final android.widget.TextView mboundView18;
    @NonNull
    public final android.widget.TextView mboundView19;
    @NonNull
    public final android.widget.Button mboundView20;
    @Nullable
    public final com.milevia.baseapp.databinding.IncludeLineBinding mboundView22;
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * One shared click listener, created in the constructor with id 1 and attached to mboundView20
     * only during a full rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback71;

    public ActivityConversation95128DetailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 51 slots, indices 0 to 50, using
        // sViewsWithIds; the second constructor picks each view out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    public ActivityConversation95128DetailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; the only one is the request view model's
        // order detail field, registered as local id 0 in executeBindings. Views go to the parent
        // constructor in its parameter order, so each index must stay aligned with its parameter.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[44]
            , (com.milevia.baseapp.mvvm.view.customView.DashedLineViewListView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.ScrollView) bindings[24]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[41]
            , (android.widget.ImageView) bindings[27]
            , bindings[21] != null ? com.milevia.baseapp.databinding.IncludeLineBinding.bind((android.view.View) bindings[21]) : null
            , (android.widget.LinearLayout) bindings[6]
            , (com.amap.api.maps.TextureMapView) bindings[49]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[9]
            , (com.milevia.baseapp.mvvm.view.customView.PassengerInfoView) bindings[42]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[45]
            , (com.milevia.basecomponentui.bar.BarView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[15]
            );
        // The views this binding writes to have their tags reset to null once they are captured in
        // fields.
        this.addressText.setTag(null);
        this.destinationText.setTag(null);
        this.endStationText.setTag(null);
        this.passengerLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.cardview.widget.CardView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.Button) bindings[20];
        this.mboundView20.setTag(null);
        // When slot 22 holds no view the include binding stays null, so any code using
        // mboundView22 must handle null.
        this.mboundView22 = bindings[22] != null ? com.milevia.baseapp.databinding.IncludeLineBinding.bind((android.view.View) bindings[22]) : null;
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.feeText.setTag(null);
        this.noteText.setTag(null);
        this.timeLayout.setTag(null);
        this.orderTimeText.setTag(null);
        this.passengerPhoneText.setTag(null);
        this.priceText.setTag(null);
        this.remarkText.setTag(null);
        this.startStationText.setTag(null);
        this.tipText.setTag(null);
        // setRootTag links this binding to the root view so a later lookup of the binding from
        // that view finds this object.
        setRootTag(root);
        // listeners
        mCallback71 = new BindingClickListener(this, 1);
        // The first full bind is requested only after every field above has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits, including the all-ones starting value
                // of mDirtyFlags, are replaced by 0x20; because 0x20 lies inside every mask
                // executeBindings tests (0x2a, 0x28, 0x31 and 0x20), all views are recomputed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use; any bit counts as pending, including 0x4 from
        // setDetailCallback, which changes no view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter; an id other than 6, 3, 7 or 10 returns false
        // and changes nothing, and a value of the wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (6 == variableId) {
            setDetailViewModel((DistanceFormatter) variable);
        }
        else if (3 == variableId) {
            setDetailCallback((com.milevia.baseapp.mvvm.view.page.usercenter.order.Conversation95128DetailActivity.MapRefresher) variable);
        }
        else if (7 == variableId) {
            setOrderInfo((com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo) variable);
        }
        else if (10 == variableId) {
            setRequestViewModel((com.milevia.baseapp.mvvm.viewmodel.RequestOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailViewModel(@Nullable DistanceFormatter DetailViewModel) {
        this.mDetailViewModel = DetailViewModel;
        synchronized(this) {
            // Bit 0x2 is part of the 0x2a mask only, so a new formatter re-reads the distance from
            // the current order info and rewrites just the distance view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setDetailCallback(@Nullable com.milevia.baseapp.mvvm.view.page.usercenter.order.Conversation95128DetailActivity.MapRefresher DetailCallback) {
        this.mDetailProxyClick = DetailCallback;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x4; the callback field is read at each
            // click, so a new value takes effect without touching any view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setOrderInfo(@Nullable com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo OrderInfo) {
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            // Bit 0x8 lies in 0x2a and 0x28 but not in 0x31: setting order info alone recomputes
            // distance, duration and violation reason and leaves the amount and state views
            // untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setRequestViewModel(@Nullable com.milevia.baseapp.mvvm.viewmodel.RequestOrderViewModel RequestViewModel) {
        this.mRequestViewModel = RequestViewModel;
        synchronized(this) {
            // Bit 0x10 lies only in 0x31, so a new request view model re-registers its observable
            // order detail and rewrites the amount, state, time and visibility views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeRequestViewModelMOrderDetailInfo((androidx.databinding.ObservableField<com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRequestViewModelMOrderDetailInfo(androidx.databinding.ObservableField<com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo> RequestViewModelMOrderDetailInfo, int fieldId) {
        // Only a change reported with fieldId 0 sets bit 0x1 and returns true, which lets the base
        // class request a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits: 0x1 observable order detail changed, 0x2 formatter, 0x4 callback, 0x8 order info,
        // 0x10 request view model, 0x20 full invalidation; 0x40/0x80 and 0x100/0x200 are added
        // here to record whether duration and distance are present or null.
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a setter called during this pass marks
        // bits for the next pass instead of being lost; the inputs are then copied to locals once.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DistanceFormatter detailViewModel = mDetailViewModel;
        OrderDetailInfo orderInfo = mOrderInfo;
        RequestOrderViewModel requestViewModel = mRequestViewModel;
        String orderInfoOrderDuration = null;
        String orderInfoViolationReason = null;
        String orderInfoDistance = null;
        boolean orderInfoOrderDurationNull = false;
        boolean orderInfoDistanceNull = false;

        // Distance work runs under 0x2a (formatter, order info or full); duration and violation
        // reason run only under 0x28 because they do not depend on the formatter.
        if ((dirtyFlags & 0x2aL) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
                if (orderInfo != null) {
                    orderInfoOrderDuration = orderInfo.getOrder_duration();
                    orderInfoViolationReason = orderInfo.getViolation_reason();
                }
                // The null test picks a branch bit used below: 0x80 for a null duration, 0x40 for
                // a value. With no order info the duration stays null, so 0x80 is set and the text
                // becomes "-".
                orderInfoOrderDurationNull = orderInfoOrderDuration == null;
                if (orderInfoOrderDurationNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if (orderInfo != null) {
                orderInfoDistance = orderInfo.getDistance();
            }
            // Same scheme for distance: 0x200 when null, 0x100 when present; only 0x100 lets the
            // formatter run.
            orderInfoDistanceNull = orderInfoDistance == null;
            if (orderInfoDistanceNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

        String collectionTimeText = null;
        String orderStateText = null;
        String invoiceType = null;
        int startPointVisibility = 0;
        int costDetailsVisibility = 0;
        String cardVerifyAmountText = null;
        String walletIncomeAmountText = null;
        String orderAmountText = null;
        String meterAmountText = null;
        String surchargeAmountText = null;
        String platformCommissionAmountText = null;
        String driverIncomeAmountText = null;
        String platformSubsidyAmountText = null;
        // Runs under 0x31: the observable field changed, the request view model was replaced, or a
        // full invalidation.
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<OrderDetailInfo> requestViewModelOrderDetailInfo = null;
            if (requestViewModel != null) {
                requestViewModelOrderDetailInfo = requestViewModel.getMOrderDetailInfo();
            }
            // Binds local slot 0 to the current observable field, dropping any earlier one, so a
            // later change of its value reaches onFieldChange and sets bit 0x1; a null field just
            // clears the registration.
            updateRegistration(0, requestViewModelOrderDetailInfo);
            OrderDetailInfo detailInfo = null;
            // If the view model or its field is null, detailInfo stays null, every text below
            // stays null and both visibilities become GONE.
            if (requestViewModelOrderDetailInfo != null) {
                detailInfo = requestViewModelOrderDetailInfo.get();
            }

            OrderParams.DriverPoint startPoint = null;
            OrderDetailInfo.CostDetails costDetails = null;
            String driverOrderState = null;
            long orderTimeMillis = 0L;
            if (detailInfo != null) {
                startPoint = detailInfo.getStart_point();
                costDetails = detailInfo.getCost_details();
                driverOrderState = detailInfo.getDriverOrderState();
                invoiceType = detailInfo.getInvoiceType();
                orderTimeMillis = detailInfo.getOrder_time();
            }
            boolean hasStartPoint = startPoint != null;
            boolean hasCostDetails = costDetails != null;
            orderStateText = "订单" + driverOrderState;
            String formattedOrderTime = DateUtils.formatDate(orderTimeMillis, "yyyy-MM-dd HH:mm");
            if (hasStartPoint) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            if (hasCostDetails) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }

            Integer cardVerifyAmount = null;
            Integer walletIncomeAmount = null;
            int orderAmount = 0;
            int meterAmount = 0;
            int surchargeAmount = 0;
            int platformCommissionAmount = 0;
            int driverIncomeAmount = 0;
            int platformSubsidyAmount = 0;
            // Without cost details the two Integer amounts stay null and the int amounts stay 0,
            // yet they are still passed to detailInfo's formatters whenever detailInfo exists.
            if (costDetails != null) {
                cardVerifyAmount = costDetails.getCard_verify_amount();
                walletIncomeAmount = costDetails.getWallet_income_amount();
                orderAmount = costDetails.getOrder_amount();
                meterAmount = costDetails.getMeter_amount();
                surchargeAmount = costDetails.getSurcharge_amount();
                platformCommissionAmount = costDetails.getPlatform_commission_amount();
                driverIncomeAmount = costDetails.getDriver_income_amount();
                platformSubsidyAmount = costDetails.getPlatform_subsidy_amount();
            }

            // Start point presence shows or hides mboundView17; cost details presence shows or
            // hides passengerLayout.
            startPointVisibility = hasStartPoint ? View.VISIBLE : View.GONE;
            costDetailsVisibility = hasCostDetails ? View.VISIBLE : View.GONE;
            collectionTimeText = "发起收款时间：" + formattedOrderTime;

            // The texts come from detailInfo's own methods: the card verify and wallet income
            // amounts go through getOrderFee0AccountDetailsRoot, the other amounts through
            // getOrderFee0.
            if (detailInfo != null) {
                cardVerifyAmountText = detailInfo.getOrderFee0AccountDetailsRoot(cardVerifyAmount);
                walletIncomeAmountText = detailInfo.getOrderFee0AccountDetailsRoot(walletIncomeAmount);
                orderAmountText = detailInfo.getOrderFee0(orderAmount);
                meterAmountText = detailInfo.getOrderFee0(meterAmount);
                surchargeAmountText = detailInfo.getOrderFee0(surchargeAmount);
                platformCommissionAmountText = detailInfo.getOrderFee0(platformCommissionAmount);
                driverIncomeAmountText = detailInfo.getOrderFee0(driverIncomeAmount);
                platformSubsidyAmountText = detailInfo.getOrderFee0(platformSubsidyAmount);
            }
        }

        String formattedDistance = null;
        // Formatting needs bit 0x100, so a null distance never reaches the formatter; with no
        // formatter set the text stays null.
        if ((dirtyFlags & 0x100L) != 0 && detailViewModel != null) {
            formattedDistance = detailViewModel.format(orderInfoDistance, "公里", "米");
        }
        // Example: on a 0x8 pass with duration "25", bit 0x40 is set and the text is "25" plus the
        // suffix literal; with a null duration bit 0x80 is set and the block below turns the text
        // into "-".
        String durationText = (dirtyFlags & 0x40L) != 0 ? orderInfoOrderDuration + "分钟" : null;
        long durationDirty = dirtyFlags & 0x28L;
        if (durationDirty != 0) {
            if (orderInfoOrderDurationNull) {
                durationText = "-";
            }
        }
        else {
            // When duration is not dirty the text is forced to null, but the duration view is not
            // written in that case either.
            durationText = null;
        }
        long distanceDirty = dirtyFlags & 0x2aL;
        // Example: a 0x2 pass whose order info has a null distance yields the fixed zero literal;
        // with a distance it yields the formatter's output, or null when no formatter is set.
        String distanceText = distanceDirty != 0 ? (orderInfoDistanceNull ? "0公里" : formattedDistance) : null;

        // Each view receives exactly the value named in its call; orderAmountText is written to
        // both passengerPhoneText and priceText.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, collectionTimeText);
            TextViewBindingAdapter.setText(this.destinationText, cardVerifyAmountText);
            TextViewBindingAdapter.setText(this.endStationText, driverIncomeAmountText);
            this.passengerLayout.setVisibility(costDetailsVisibility);
            TextViewBindingAdapter.setText(this.mboundView16, invoiceType);
            this.mboundView17.setVisibility(startPointVisibility);
            TextViewBindingAdapter.setText(this.feeText, meterAmountText);
            TextViewBindingAdapter.setText(this.noteText, orderStateText);
            TextViewBindingAdapter.setText(this.orderTimeText, surchargeAmountText);
            TextViewBindingAdapter.setText(this.passengerPhoneText, orderAmountText);
            TextViewBindingAdapter.setText(this.priceText, orderAmountText);
            TextViewBindingAdapter.setText(this.remarkText, platformCommissionAmountText);
            TextViewBindingAdapter.setText(this.startStationText, platformSubsidyAmountText);
            TextViewBindingAdapter.setText(this.tipText, walletIncomeAmountText);
        }
        // Each view is written under the same mask its value was computed under, 0x2a for distance
        // and 0x28 for duration and violation reason, so a local that was not recomputed is never
        // written.
        if (distanceDirty != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, distanceText);
        }
        if (durationDirty != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, durationText);
            TextViewBindingAdapter.setText(this.mboundView5, orderInfoViolationReason);
        }
        // The same listener instance is attached on each full invalidation; it reads the callback
        // only when clicked, so callback changes need no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView20.setOnClickListener(mCallback71);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.milevia.baseapp.mvvm.view.page.usercenter.order.Conversation95128DetailActivity.MapRefresher detailProxyClick = mDetailProxyClick;
        boolean detailProxyClickJavaLangObjectNull = false;

        detailProxyClickJavaLangObjectNull = (detailProxyClick) != (null);
        if (detailProxyClickJavaLangObjectNull) {
            detailProxyClick.refreshRoute();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
