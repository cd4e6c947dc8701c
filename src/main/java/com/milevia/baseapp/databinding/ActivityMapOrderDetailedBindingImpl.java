/*
 * Binds an order's detail data to the map order detail screen and sends two clicks to a MapActions
 * handler. Three setters store the distance formatter, the order detail and the click proxy, set a
 * dirty bit for each and ask for a rebind. executeBindings then takes those bits under a lock,
 * works out the display strings and the pay-shadow visibility from the order, and writes only the
 * views whose inputs changed. The first bind after construction is a full one, and it also
 * attaches the two shared click listeners, which read the current proxy only when a click happens.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.milevia.baseapp.mvvm.model.data.bean.order.OnlinePayTypeEnum;
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo;
import com.milevia.baseapp.mvvm.view.customView.CostFeeInfoView;
import com.milevia.baseapp.mvvm.view.customView.OrderCompleteCardInfo;
import com.milevia.driver.R;

import formatter.DistanceFormatter;

import callback.BindingClickListener;

public class ActivityMapOrderDetailedBindingImpl extends ActivityMapOrderDetailedBinding implements BindingClickListener.ClickCallback {

    /**
     * The layout has no included layouts that need their own bindings here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are reached only by id go into slots 12 to 28 of the bindings array; slots 0 to
     * 11 hold the views that get bound values.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolBar, 12);
        sViewsWithIds.put(R.id.detailed_sv_root, 13);
        sViewsWithIds.put(R.id.detailed_status, 14);
        sViewsWithIds.put(R.id.payChannelName, 15);
        sViewsWithIds.put(R.id.payChannelNameText, 16);
        sViewsWithIds.put(R.id.violationRoot, 17);
        sViewsWithIds.put(R.id.account_details_root, 18);
        sViewsWithIds.put(R.id.textView18, 19);
        sViewsWithIds.put(R.id.card_verify_amount, 20);
        sViewsWithIds.put(R.id.wallet_income_amount, 21);
        sViewsWithIds.put(R.id.passengerInfoView, 22);
        sViewsWithIds.put(R.id.callDetails, 23);
        sViewsWithIds.put(R.id.journeyRoot, 24);
        sViewsWithIds.put(R.id.journey, 25);
        sViewsWithIds.put(R.id.mapRoot, 26);
        sViewsWithIds.put(R.id.map, 27);
        sViewsWithIds.put(R.id.detailed_ll_button, 28);
    }
    // dirty bits: 0x1 distanceFormatter, 0x2 orderDetail, 0x4 proxyClick, 0x8 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView orderStateText;
    @NonNull
    public final android.widget.TextView durationText;
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final com.milevia.baseapp.mvvm.view.customView.OrderCompleteCardInfo completeCardInfo;
    @NonNull
    public final android.widget.TextView violationReasonText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView distanceText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener confirmClickListener;
    /**
     * Attached to actionButton and reports source id 2 to onClick.
     */
    @Nullable
    public final android.view.View.OnClickListener callClickListener;

    /**
     * mapBindings walks the view tree under root and fills a 29-slot array, one slot per view this
     * binding knows about.
     */
    public ActivityMapOrderDetailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public ActivityMapOrderDetailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent class receives the views it declares, and 0 means no observable fields are
        // tracked, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (com.milevia.baseapp.mvvm.view.customView.DashedLineViewListView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (com.milevia.baseapp.mvvm.view.customView.CostFeeInfoView) bindings[5]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ScrollView) bindings[13]
            , (com.milevia.baseapp.mvvm.view.customView.DashedLineViewListView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (com.amap.api.maps.TextureMapView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (com.milevia.baseapp.mvvm.view.customView.PassengerInfoView) bindings[22]
            , (com.lihang.ShadowLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.lihang.ShadowLayout) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (com.milevia.basecomponentui.bar.BarView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag used to find each bound view in the layout once that view has been
        // captured.
        this.endTimeText.setTag(null);
        this.feeInfo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderStateText = (android.widget.TextView) bindings[1];
        this.orderStateText.setTag(null);
        this.durationText = (android.widget.TextView) bindings[10];
        this.durationText.setTag(null);
        this.actionButton = (android.widget.Button) bindings[11];
        this.actionButton.setTag(null);
        this.completeCardInfo = (com.milevia.baseapp.mvvm.view.customView.OrderCompleteCardInfo) bindings[3];
        this.completeCardInfo.setTag(null);
        this.violationReasonText = (android.widget.TextView) bindings[4];
        this.violationReasonText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[8];
        this.timeText.setTag(null);
        this.distanceText = (android.widget.TextView) bindings[9];
        this.distanceText.setTag(null);
        this.payShadow.setTag(null);
        this.priceText.setTag(null);
        // Links the root view to this binding so that the binding can be looked up again from the
        // view.
        setRootTag(root);
        // listeners
        callClickListener = new BindingClickListener(this, 2);
        confirmClickListener = new BindingClickListener(this, 1);
        // Schedules the first executeBindings with the full-rebind bit, which is what attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x8 is part of every mask that
                // executeBindings tests, so one bit already forces every block to run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones passed to notifyPropertyChanged in each setter; an unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (6 == variableId) {
            setDistanceFormatter((DistanceFormatter) variable);
        }
        else if (7 == variableId) {
            setOrderDetail((OrderDetailInfo) variable);
        }
        else if (3 == variableId) {
            setProxyClick((com.milevia.baseapp.mvvm.view.page.usercenter.order.OnLineDetailActivity.MapActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDistanceFormatter(@Nullable DistanceFormatter DistanceFormatter) {
        this.mDistanceFormatter = DistanceFormatter;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear it,
            // so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setOrderDetail(@Nullable OrderDetailInfo OrderDetail) {
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setProxyClick(@Nullable com.milevia.baseapp.mvvm.view.page.usercenter.order.OnLineDetailActivity.MapActions ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside an OrderDetailInfo that is
        // already set show up only after setOrderDetail is called again or invalidateAll runs.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the bits together, so bits set by a setter while the views
        // are being written start a new rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DistanceFormatter distanceFormatter = mDistanceFormatter;
        OrderDetailInfo orderDetail = mOrderDetail;
        java.lang.String orderDetailOrderDuration = null;
        java.lang.String orderDetailDriverOrderStateName = null;
        boolean orderDetailOrderDurationNull = false;
        java.lang.String orderDetailCardVerifyAmountText = null;
        java.lang.String orderDetailWalletIncomeAmountText = null;
        java.lang.String orderDetailDistance = null;
        boolean orderDetailDistanceNull = false;
        int orderDetailOnlinePayType = 0;
        java.lang.String orderDetailViolationReason = null;
        java.lang.String orderDetailStartPointName = null;
        java.lang.String orderDetailEndPointName = null;
        boolean orderDetailOnlinePayTypePlatformPricing = false;
        java.lang.String formattedDistance = null;
        java.lang.String orderDurationText = null;
        boolean payShadowVisible = false;
        int payShadowVisibility = 0;
        java.lang.String orderDistanceText = null;

        // 0xb covers formatter, orderDetail and full rebind; 0xa covers only orderDetail and full
        // rebind. Values read only from the order are recomputed under 0xa, while the distance
        // text also depends on the formatter.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                OrderDetailInfo.CostDetails orderDetailCostDetails = null;
                java.lang.Integer orderDetailCostDetailsCardVerifyAmount = null;
                java.lang.Integer orderDetailCostDetailsWalletIncomeAmount = null;

                if (orderDetail != null) {
                    orderDetailOrderDuration = orderDetail.getOrder_duration();
                    orderDetailDriverOrderStateName = orderDetail.getDriver_order_state_name();
                    orderDetailOnlinePayType = orderDetail.getOnline_pay_type();
                    orderDetailViolationReason = orderDetail.getViolation_reason();
                    orderDetailStartPointName = orderDetail.getStart_point_name();
                    orderDetailCostDetails = orderDetail.getCost_details();
                    orderDetailEndPointName = orderDetail.end_point_name();
                }
                // read orderDetail.order_duration == null
                orderDetailOrderDurationNull = orderDetailOrderDuration == null;
                // Bits above 0x8 exist only inside this pass: 0x10 means the duration is present
                // and 0x20 means it is null.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (orderDetailOrderDurationNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                if (orderDetailCostDetails != null) {
                    orderDetailCostDetailsCardVerifyAmount = orderDetailCostDetails.getCard_verify_amount();
                    orderDetailCostDetailsWalletIncomeAmount = orderDetailCostDetails.getWallet_income_amount();
                }
                if (orderDetail != null) {
                    // The same order method formats both amounts; a null cost-details object
                    // passes null for each amount.
                    orderDetailCardVerifyAmountText = orderDetail.getOrderFee0AccountDetailsRoot(orderDetailCostDetailsCardVerifyAmount);
                    orderDetailWalletIncomeAmountText = orderDetail.getOrderFee0AccountDetailsRoot(orderDetailCostDetailsWalletIncomeAmount);
                }
            }

            if (orderDetail != null) {
                orderDetailDistance = orderDetail.getDistance();
            }
            // read orderDetail.distance == null
            orderDetailDistanceNull = orderDetailDistance == null;
            // 0x100 means a distance is present and the formatter is needed; 0x200 means it is
            // null and the fixed zero text will be used.
            if ((dirtyFlags & 0xbL) != 0) {
                if (orderDetailDistanceNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // read orderDetail.online_pay_type == OnlinePayTypeEnum.PLATFORM_PRICING.getType()
            orderDetailOnlinePayTypePlatformPricing = orderDetailOnlinePayType == OnlinePayTypeEnum.PLATFORM_PRICING.getType();
            if ((dirtyFlags & 0xaL) != 0) {
                if (orderDetailOnlinePayTypePlatformPricing) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // With a null formatter, formattedDistance stays null even when a distance exists.
            if (distanceFormatter != null) {
                formattedDistance = distanceFormatter.formatDistance(orderDetailDistance, "公里", "米");
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // For example, a duration of "12" becomes "12" followed by the unit suffix.
            orderDurationText = orderDetailOrderDuration + "分钟";
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // read (orderDetail != null ? orderDetail.getPay_channel() : 0) != 2
            payShadowVisible = (orderDetail != null ? orderDetail.getPay_channel() : 0) != 2;
        }
        // Resolves the final values: a null duration becomes "-", and the pay shadow is VISIBLE
        // only when the pay type is platform pricing and the pay channel is not 2. For example,
        // platform pricing with channel 1 gives VISIBLE, and any other pay type gives GONE
        // whatever the channel.
        if ((dirtyFlags & 0xaL) != 0) {
            if (orderDetailOrderDurationNull) {
                orderDurationText = "-";
            }
            if (!orderDetailOnlinePayTypePlatformPricing) {
                payShadowVisible = false;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (payShadowVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            payShadowVisibility = payShadowVisible ? View.VISIBLE : View.GONE;
        }
        else {
            // Reached only when the formatter alone changed; the duration views are not written in
            // that case.
            orderDurationText = null;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A null distance always shows the fixed zero-distance text, whatever the formatter
            // is; otherwise the formatter's result is shown.
            orderDistanceText = orderDetailDistanceNull ? "0公里" : formattedDistance;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // endTimeText shows the card verify amount text, and priceText below shows the wallet
            // income text.
            TextViewBindingAdapter.setText(this.endTimeText, orderDetailCardVerifyAmountText);
            CostFeeInfoView.bindOrderDetailInfo(this.feeInfo, orderDetail);
            TextViewBindingAdapter.setText(this.orderStateText, orderDetailDriverOrderStateName);
            // durationText and timeText both receive the same duration string.
            TextViewBindingAdapter.setText(this.durationText, orderDurationText);
            OrderCompleteCardInfo.setDestText(this.completeCardInfo, orderDetailEndPointName);
            OrderCompleteCardInfo.setOriginText(this.completeCardInfo, orderDetailStartPointName);
            TextViewBindingAdapter.setText(this.violationReasonText, orderDetailViolationReason);
            TextViewBindingAdapter.setText(this.timeText, orderDurationText);
            this.payShadow.setVisibility(payShadowVisibility);
            TextViewBindingAdapter.setText(this.priceText, orderDetailWalletIncomeAmountText);
        }
        // Runs only on a full rebind, so the listeners and the two fixed hidden states of
        // completeCardInfo are applied after construction or invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            CostFeeInfoView.bindOnClickChangeFee(this.feeInfo, confirmClickListener);
            this.actionButton.setOnClickListener(callClickListener);
            OrderCompleteCardInfo.setGroupPathInfoVisible(this.completeCardInfo, java.lang.Boolean.FALSE);
            OrderCompleteCardInfo.setCardInfoGroupVisibleOrGone(this.completeCardInfo, java.lang.Boolean.FALSE);
        }
        // The distance is rewritten whenever the formatter or the order changes.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.distanceText, orderDistanceText);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids are the ones given to the BindingClickListeners in the constructor.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.milevia.baseapp.mvvm.view.page.usercenter.order.OnLineDetailActivity.MapActions proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;

                // A local copy means a concurrent setProxyClick(null) cannot null the proxy
                // between the check and the call; with no proxy, the click is ignored.
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.moveOriginAndDest();
                }
                break;
            }
            // Source id 1 comes from the change-fee listener on feeInfo and opens the collection
            // flow.
            case 1: {
                // localize variables for thread safety
                com.milevia.baseapp.mvvm.view.page.usercenter.order.OnLineDetailActivity.MapActions proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;

                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.openCollection();
                }
                break;
            }
        }
    }
}
