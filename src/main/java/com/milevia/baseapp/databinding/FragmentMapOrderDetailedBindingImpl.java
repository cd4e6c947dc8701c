/*
 * Binds the detailed order map screen from three variables: a distance formatter, the order detail
 * and a click handler. Each setter stores its value, sets a dirty bit under a lock and requests a
 * rebind. executeBindings then snapshots and clears those bits, derives display strings and
 * visibility from the order, and writes them to the views. Order fields fill the status, origin
 * and destination, duration, cost amounts and fee view, and the distance text depends on both the
 * order and the formatter. Two listeners, built once in the constructor, send fee-view and
 * cancel-button clicks through _internalCallbackOnClick to the handler.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.amap.api.maps.TextureMapView;
import com.lihang.ShadowLayout;
import com.milevia.baseapp.mvvm.model.data.bean.order.OnlinePayTypeEnum;
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo;
import com.milevia.baseapp.mvvm.view.customView.CostFeeInfoView;
import com.milevia.baseapp.mvvm.view.customView.DashedLineViewListView;
import com.milevia.baseapp.mvvm.view.customView.OrderCompleteCardInfo;
import com.milevia.baseapp.mvvm.view.customView.PassengerInfoView;
import com.milevia.baseapp.mvvm.view.page.map.fragment.OrderDetailsFragment;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.driver.R;

import formatter.DistanceFormatter;

import callback.BindingClickListener;

public class FragmentMapOrderDetailedBindingImpl extends FragmentMapOrderDetailedBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array. Slots 0 to 10 hold the views
        // that receive values or listeners, and these ids fill 11 to 26, so mapBindings is asked
        // for 27 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 11);
        sViewsWithIds.put(R.id.detailed_sv_root, 12);
        sViewsWithIds.put(R.id.detailed_status, 13);
        sViewsWithIds.put(R.id.payChannelName, 14);
        sViewsWithIds.put(R.id.payChannelNameText, 15);
        sViewsWithIds.put(R.id.account_details_root, 16);
        sViewsWithIds.put(R.id.textView18, 17);
        sViewsWithIds.put(R.id.card_verify_amount, 18);
        sViewsWithIds.put(R.id.wallet_income_amount, 19);
        sViewsWithIds.put(R.id.passengerInfoView, 20);
        sViewsWithIds.put(R.id.callDetails, 21);
        sViewsWithIds.put(R.id.journeyRoot, 22);
        sViewsWithIds.put(R.id.journey, 23);
        sViewsWithIds.put(R.id.mapRoot, 24);
        sViewsWithIds.put(R.id.map, 25);
        sViewsWithIds.put(R.id.detailed_ll_button, 26);
    }
    // dirty flags: 0x1 formatter, 0x2 orderDetail, 0x4 proxyClick, 0x8 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final OrderCompleteCardInfo orderCompleteCard;
    @NonNull
    public final TextView durationText3;
    @NonNull
    public final TextView distanceText3;
    @NonNull
    public final TextView feeText;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback15;
    /**
     * Reports source id 2, which reaches onOrderCompleted; the listener declared just above
     * reports source id 1, which reaches refreshRoute.
     */
    @Nullable
    public final View.OnClickListener mCallback16;

    public FragmentMapOrderDetailedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No included layouts exist here, so sIncludes stays null and only the 27-slot tag and id
        // lookup fills the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public FragmentMapOrderDetailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding observes no observable fields, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[16]
            , (DashedLineViewListView) bindings[21]
            , (TextView) bindings[18]
            , (TextView) bindings[5]
            , (CostFeeInfoView) bindings[4]
            , (RelativeLayout) bindings[26]
            , (CardView) bindings[13]
            , (ScrollView) bindings[12]
            , (DashedLineViewListView) bindings[23]
            , (LinearLayout) bindings[22]
            , (TextureMapView) bindings[25]
            , (CardView) bindings[24]
            , (PassengerInfoView) bindings[20]
            , (ShadowLayout) bindings[14]
            , (TextView) bindings[15]
            , (ShadowLayout) bindings[2]
            , (TextView) bindings[17]
            , (BarView) bindings[11]
            , (TextView) bindings[19]
            , (TextView) bindings[6]
            );
        // Each bound view's layout tag is cleared once the view is held in a field.
        this.durationText.setTag(null);
        this.feeInfoView.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        this.cancelButton = (Button) bindings[10];
        this.cancelButton.setTag(null);
        this.orderCompleteCard = (OrderCompleteCardInfo) bindings[3];
        this.orderCompleteCard.setTag(null);
        this.durationText3 = (TextView) bindings[7];
        this.durationText3.setTag(null);
        this.distanceText3 = (TextView) bindings[8];
        this.distanceText3.setTag(null);
        this.feeText = (TextView) bindings[9];
        this.feeText.setTag(null);
        this.cancelShadow.setTag(null);
        this.timeText.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback15 = new BindingClickListener(this, 1);
        mCallback16 = new BindingClickListener(this, 2);
        // Replaces the initial all-ones flag value with only the full-rebind bit 0x8. The first
        // executeBindings therefore writes every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are 6 for formatter, 7 for orderDetail and 3 for proxyClick. Any other id
        // returns false so the caller knows this layout has no such variable, and a value of the
        // wrong type fails the cast.
        if (6 == variableId) {
            setFormatter((DistanceFormatter) variable);
        }
        else if (7 == variableId) {
            setOrderDetail((OrderDetailInfo) variable);
        }
        else if (3 == variableId) {
            setProxyClick((OrderDetailsFragment.MapActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable OrderDetailsFragment.MapActionHandler ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setFormatter(@Nullable DistanceFormatter Formatter) {
        this.mFormatter = Formatter;
        // Bit 0x1 affects only the distance text, because only the distance label reads the
        // formatter.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setOrderDetail(@Nullable OrderDetailInfo OrderDetail) {
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            // Bit 0x2 drives every order-derived view write, since all writes under mask 0xa react
            // to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, including the derived bits from 0x10 upward
            // that executeBindings adds only to its local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so earlier variable bits are dropped and the 0x8 full pass
            // recomputes everything anyway.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a setter running during this pass
        // sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // formatter
        DistanceFormatter formatter = mFormatter;
        // orderDetail
        OrderDetailInfo orderDetail = mOrderDetail;
        // 订单计费时长
        String orderDetailGetOrder_duration;
        // 订单状态
        String orderDetailGetDriver_order_state_name;
        boolean orderDurationIsNull;
        String cardVerifyAmountText;
        String walletIncomeAmountText;
        // orderDetail.getDistance()
        String orderDetailGetDistance;
        boolean distanceIsNull;
        // orderDetail.getOnline_pay_type()
        int orderDetailGetOnline_pay_type;
        // 起点位置
        String orderDetailGetStart_point_name;
        String orderDetailEnd_point_name;

        // Mask 0xb covers formatter, orderDetail and full rebind, and 0xa covers only orderDetail
        // and full rebind. For example, a formatter-only change (0x1) enters this block, skips the
        // inner one and recomputes just the distance.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                OrderDetailInfo.CostDetails orderDetailGetCost_details;
                // When there is no order, every order string is null and the pay type is 0, so
                // later derivations still run on defined values.
                if (orderDetail != null) {
                    orderDetailGetOrder_duration = orderDetail.getOrder_duration();
                    orderDetailGetDriver_order_state_name = orderDetail.getDriver_order_state_name();
                    orderDetailGetOnline_pay_type = orderDetail.getOnline_pay_type();
                    orderDetailGetStart_point_name = orderDetail.getStart_point_name();
                    orderDetailGetCost_details = orderDetail.getCost_details();
                    orderDetailEnd_point_name = orderDetail.end_point_name();
                } else {
                    orderDetailGetOrder_duration = null;
                    orderDetailGetDriver_order_state_name = null;
                    orderDetailGetStart_point_name = null;
                    orderDetailGetCost_details = null;
                    orderDetailEnd_point_name = null;
                    orderDetailGetOnline_pay_type = 0;
                }
                // Derived bit 0x10 means a duration is present and 0x20 means it is absent; both
                // are set only in the local copy for this pass.
                orderDurationIsNull = orderDetailGetOrder_duration == null;
                if ((dirtyFlags & 0xaL) != 0) {
                    if (orderDurationIsNull) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // orderDetail.getCost_details().card_verify_amount
                Integer orderDetailGetCost_detailsCard_verify_amount;
                // orderDetail.getCost_details().wallet_income_amount
                Integer orderDetailGetCost_detailsWallet_income_amount;
                // Without cost details, both amounts are null, and they are still passed to the
                // order's formatting method.
                if (orderDetailGetCost_details != null) {
                    orderDetailGetCost_detailsCard_verify_amount = orderDetailGetCost_details.getCard_verify_amount();
                    orderDetailGetCost_detailsWallet_income_amount = orderDetailGetCost_details.getWallet_income_amount();
                } else {
                    orderDetailGetCost_detailsWallet_income_amount = null;
                    orderDetailGetCost_detailsCard_verify_amount = null;
                }
                if (orderDetail != null) {
                    cardVerifyAmountText = orderDetail.getOrderFee0AccountDetailsRoot(orderDetailGetCost_detailsCard_verify_amount);
                    walletIncomeAmountText = orderDetail.getOrderFee0AccountDetailsRoot(orderDetailGetCost_detailsWallet_income_amount);
                } else {
                    walletIncomeAmountText = null;
                    cardVerifyAmountText = null;
                }
            } else {
                // These nulls are never written, because every view fed from them is updated only
                // under mask 0xa.
                orderDetailGetOrder_duration = null;
                orderDetailGetDriver_order_state_name = null;
                walletIncomeAmountText = null;
                cardVerifyAmountText = null;
                orderDetailGetStart_point_name = null;
                orderDetailEnd_point_name = null;
                orderDetailGetOnline_pay_type = 0;
                orderDurationIsNull = false;
            }
            // The distance is recomputed for formatter, order or full changes, because its label
            // depends on both the formatter and the order.
            if (orderDetail != null) {
                orderDetailGetDistance = orderDetail.getDistance();
            } else {
                orderDetailGetDistance = null;
            }
            // Derived bit 0x100 means a distance is present and 0x200 means it is absent; 0x100
            // gates the formatter call below.
            distanceIsNull = orderDetailGetDistance == null;
            if ((dirtyFlags & 0xbL) != 0) {
                if (distanceIsNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            orderDetailGetStart_point_name = null;
            orderDetailGetOrder_duration = null;
            orderDetailGetDriver_order_state_name = null;
            walletIncomeAmountText = null;
            cardVerifyAmountText = null;
            orderDetailGetDistance = null;
            orderDetailEnd_point_name = null;
            orderDetailGetOnline_pay_type = 0;
            distanceIsNull = false;
            orderDurationIsNull = false;
        }

        // 配置价格
        boolean platformPricing;
        if ((dirtyFlags & 0xaL) != 0) {
            // With no order, the pay type of 0 is what gets compared with the platform-pricing
            // type.
            platformPricing = orderDetailGetOnline_pay_type == OnlinePayTypeEnum.PLATFORM_PRICING.getType();
            if ((dirtyFlags & 0xaL) != 0) {
                if (platformPricing) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            platformPricing = false;
        }

        // The formatter gets the kilometre and metre unit labels and runs only when a distance
        // exists and a formatter is set; otherwise the result is null.
        String formattedDistance = (dirtyFlags & 0x100L) != 0 && formatter != null
                ? formatter.format(orderDetailGetDistance, "公里", "米") : null;

        // orderDetail.getOrder_duration() + "分钟"
        String orderDetailGetOrder_durationJavaLangString;
        // For example, a duration of "25" becomes "25分钟", while a missing duration is replaced
        // with "-" further down.
        if ((dirtyFlags & 0x10L) != 0) {
            orderDetailGetOrder_durationJavaLangString = orderDetailGetOrder_duration + "分钟";
        } else {
            orderDetailGetOrder_durationJavaLangString = null;
        }

        // shown only for platform pricing when the pay channel is not 2
        boolean showCancelShadow = (dirtyFlags & 0x800L) != 0
                && (orderDetail != null ? orderDetail.getPay_channel() : 0) != 2;

        // For example, platform pricing with pay channel 1 gives VISIBLE, and channel 2 or any
        // other pricing gives GONE. A missing order counts as channel 0.
        int cancelShadowVisibility;
        if ((dirtyFlags & 0xaL) != 0) {
            if (orderDurationIsNull) {
                // This block runs only under mask 0xa, so the dash replaces the null left by the
                // absent-duration case.
                orderDetailGetOrder_durationJavaLangString = "-";
            }
            if (!platformPricing) {
                showCancelShadow = false;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                // Derived bit 0x80 marks the shadow as shown and 0x40 as hidden.
                dirtyFlags |= showCancelShadow ? 0x80L : 0x40L;
            }
            cancelShadowVisibility = showCancelShadow ? View.VISIBLE : View.GONE;
        } else {
            orderDetailGetOrder_durationJavaLangString = null;
            // This value is never applied, since the shadow's visibility is set only under mask
            // 0xa.
            cancelShadowVisibility = 0;
        }

        // A missing distance shows "0公里". A present distance with no formatter gives a null label.
        String distanceLabel = (dirtyFlags & 0xbL) != 0 ? (distanceIsNull ? "0公里" : formattedDistance) : null;

        // durationText receives the card-verify amount text and timeText the wallet-income text.
        // durationText3 and feeText both receive the duration string.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.durationText, cardVerifyAmountText);
            CostFeeInfoView.bindOrderDetailInfo(this.feeInfoView, orderDetail);
            TextViewBindingAdapter.setText(this.statusText, orderDetailGetDriver_order_state_name);
            OrderCompleteCardInfo.setDestText(this.orderCompleteCard, orderDetailEnd_point_name);
            OrderCompleteCardInfo.setOriginText(this.orderCompleteCard, orderDetailGetStart_point_name);
            TextViewBindingAdapter.setText(this.durationText3, orderDetailGetOrder_durationJavaLangString);
            TextViewBindingAdapter.setText(this.feeText, orderDetailGetOrder_durationJavaLangString);
            this.cancelShadow.setVisibility(cancelShadowVisibility);
            TextViewBindingAdapter.setText(this.timeText, walletIncomeAmountText);
        }
        // Listeners and the card's fixed group states are applied only on a full rebind, once
        // after construction or after each invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            CostFeeInfoView.bindOnClickChangeFee(this.feeInfoView, mCallback15);
            this.cancelButton.setOnClickListener(mCallback16);
            OrderCompleteCardInfo info = this.orderCompleteCard;
            // The same Boolean.FALSE is passed to both card group setters.
            Boolean disabled = Boolean.FALSE;
            OrderCompleteCardInfo.setGroupPathInfoVisible(info, disabled);
            OrderCompleteCardInfo.setCardInfoGroupVisibleOrGone(this.orderCompleteCard, disabled);
        }
        // The distance text updates on formatter, order or full changes, matching the distance
        // recomputation above.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.distanceText3, distanceLabel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;
        // proxyClick
        OrderDetailsFragment.MapActionHandler proxyClick = mProxyClick;

        // Source 1 comes from the fee view's change-fee listener and calls refreshRoute; source 2
        // comes from the cancel button and calls onOrderCompleted. A null handler makes the click
        // do nothing, and other ids are ignored.
        switch(sourceId) {
            case 1: {
                // proxyClick != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.refreshRoute();
                }
                break;
            }
            case 2: {
                // proxyClick != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.onOrderCompleted();
                }
                break;
            }
        }
    }
}
