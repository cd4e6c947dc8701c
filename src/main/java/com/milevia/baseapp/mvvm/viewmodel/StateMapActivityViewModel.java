/*
 * Links the map activity's navigation graph to the order flow. Order and map statuses become
 * navigation destinations, which are reached by popping back to an existing back-stack entry or by
 * navigating fresh. Each order destination is then recorded in MapActivity's page stack through
 * cacheFragment. Five SingleLiveEvent fields carry slider, map status, order status, order info
 * and order detail. setOrderInfo, setOrderDetail and reset write the last two, and
 * getValidLocation reads the shared location from the app event bus.
 */
package com.milevia.baseapp.mvvm.viewmodel;

import android.view.View;

import androidx.navigation.NavDestination;

import com.amap.api.location.AMapLocation;
import com.milevia.baseapp.mvvm.model.base.BaseApplicationKt;
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo;
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo;
import com.milevia.baseapp.mvvm.view.page.map.MapStatus;
import com.milevia.baseapp.mvvm.view.page.map.OrderStatus;
import com.milevia.baseapp.mvvm.view.page.map.SliderButtonStatus;
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity;
import com.milevia.baseapp.mvvm.view.page.map.fragment.NaviFragment;
import com.milevia.basecomponent.base.viewmodel.BaseViewModel;
import com.milevia.basecomponent.base.viewmodel.SingleLiveEvent;

import logging.Logger;

import debug.DebugLog;

import kotlin.jvm.internal.Intrinsics;

import v3.NavigationHelper;

public final class StateMapActivityViewModel extends BaseViewModel {
    public SingleLiveEvent<SliderButtonStatus> sliderStatus = new SingleLiveEvent();

    public SingleLiveEvent<MapStatus> mapStatus = new SingleLiveEvent();

    public SingleLiveEvent<OrderStatus> orderStatus = new SingleLiveEvent();

    public SingleLiveEvent<OrderInfo> orderInfo = new SingleLiveEvent();

    public SingleLiveEvent<OrderDetailInfo> orderDetail = new SingleLiveEvent();

    /**
     * Same lookup as on the conversation screen: the event bus's last location, or null when none
     * is set or a coordinate string is empty.
     */
    public final AMapLocation getValidLocation() {
        AMapLocation location = (AMapLocation)BaseApplicationKt.getEventBus().getLocationLiveData().getValue();
        if (location != null) {
            String longitude = String.valueOf(location.getLongitude());
            String latitude = String.valueOf(location.getLatitude());
            if (longitude.length() == 0 || latitude.length() == 0) {
                DebugLog.INSTANCE.warn("没有获取到司机经纬度");
                location = null;
            }
        }

        return location;
    }

    public final SingleLiveEvent<SliderButtonStatus> getSliderStatus() {
        return this.sliderStatus;
    }

    public final SingleLiveEvent<MapStatus> getMapStatus() {
        return this.mapStatus;
    }

    public final SingleLiveEvent<OrderDetailInfo> getOrderDetail() {
        return this.orderDetail;
    }

    public final SingleLiveEvent<OrderInfo> getOrderInfo() {
        return this.orderInfo;
    }

    /**
     * Moves the nav controller to orderStatus's destination and then records that destination in
     * the page stack.
     */
    public final void navigateToOrderStatus(OrderStatus orderStatus, View view) {
        Intrinsics.checkNotNullParameter(orderStatus, "orderStatus");
        Intrinsics.checkNotNullParameter(view, "view");
        DebugLog.INSTANCE.warn("导航界面" + orderStatus.getMsg());
        int destinationId = orderStatus.getDestinationId();
        // The cleanup flag is false when the destination equals the destination of either
        // navigation-to-passenger status, and true for every other destination.
        NaviFragment.Companion.setCleanup(
                destinationId != OrderStatus.SHOW_NAVI_TO_PASSENGER_STARTING_POINT.getDestinationId()
                        &&
                        destinationId != OrderStatus.SHOW_NAVI_TO_PASSENGER_END_POINT.getDestinationId()
        );
        // popBackStack(id, false) returns true when the destination is already on the back stack,
        // popping down to it and keeping it. Only when it is absent is a new entry navigated to,
        // so one destination never appears twice through this path.
        if (!NavigationHelper.findNavController(view)
                .popBackStack(destinationId, false)) {
            NavigationHelper.findNavController(view).navigate(destinationId);
            DebugLog.INSTANCE.warn("导航界面" + orderStatus.getMsg());
        }

        // Runs whether the screen was popped back to or newly opened.
        this.cacheFragment(destinationId);
    }

    // Order detail pages are pushed onto the page stack; any other page resets it
    public final void cacheFragment(int destinationId) {
        // R ids are not compile-time constants here, so no switch
        if (destinationId == com.milevia.driver.R.id.orderCompleteFragment
                || destinationId == com.milevia.driver.R.id.orderDetailsImFragment
                || destinationId == com.milevia.driver.R.id.orderOtherCancelsFragment
                || destinationId == com.milevia.driver.R.id.orderDetailsFragment
                || destinationId == com.milevia.driver.R.id.orderVerifyPhoneNumberFragment
                || destinationId == com.milevia.driver.R.id.orderDriverCancelsFragment
                || destinationId == com.milevia.driver.R.id.orderMoreFragment
                || destinationId == com.milevia.driver.R.id.orderImFragment) {
                // Detail ids accumulate without clearing, e.g. opening order details and then the
                // IM page stores both ids.
                Logger.info("存入详情界面" + destinationId);
                MapActivity.Companion.getPageStack().push(destinationId);
        } else {
                // Id 0 leaves the stack as it is. Any other id replaces the whole stack with that
                // single id, e.g. opening the map after two detail pages leaves one entry.
                if (destinationId != 0) {
                    // A failing clear is swallowed so that the new id is still added.
                    try {
                        MapActivity.Companion.getPageStack().clear();
                    } catch (Exception ignored) {
                    }

                    MapActivity.Companion.getPageStack().addLast(destinationId);
                }

                Logger.info("不缓存" + destinationId);
        }

    }

    public final SingleLiveEvent<OrderStatus> getOrderStatus() {
        return this.orderStatus;
    }

    /**
     * Last value of the orderStatus event, or null before anything has been set.
     */
    public final OrderStatus getCurrentOrderStatus() {
        return this.orderStatus.getValue();
    }

    /**
     * For SHOW_MAP and SHOW_NAVI it does nothing when already on that fragment, and otherwise pops
     * back to it or navigates to it. Any other status pops the back stack up to and including
     * startNaviFragment.
     */
    public final void navigateToMapStatus(MapStatus mapStatus, View view) {
        Intrinsics.checkNotNullParameter(mapStatus, "mapStatus");
        Intrinsics.checkNotNullParameter(view, "view");
        NavDestination currentDestination = NavigationHelper.findNavController(view)
                .getCurrentDestination();
        Integer currentId;
        if (currentDestination != null) {
            currentId = currentDestination.getId();
        } else {
            currentId = null;
        }

        int destinationId;
        switch (mapStatus) {
            case SHOW_MAP:
                destinationId = com.milevia.driver.R.id.mapFragment;
                // currentId is null when the controller has no current destination, and then the
                // pop-or-navigate path runs. Otherwise the Integer is unboxed for the comparison
                // with the fragment id.
                if ((currentId == null || currentId != com.milevia.driver.R.id.mapFragment)
                        && !NavigationHelper.findNavController(view)
                        .popBackStack(destinationId, false)) {
                    NavigationHelper.findNavController(view).navigate(destinationId);
                    return;
                }

                return;
            case SHOW_NAVI:
                DebugLog.INSTANCE.warn("mapNavi " + currentId + " R.id.naviFragment2131231676");
                destinationId = com.milevia.driver.R.id.naviFragment;
                if ((currentId == null || currentId != com.milevia.driver.R.id.naviFragment)
                        && !NavigationHelper.findNavController(view)
                        .popBackStack(destinationId, false)) {
                    NavigationHelper.findNavController(view).navigate(destinationId);
                    return;
                }

                return;
            default:
                // The inclusive pop removes startNaviFragment and everything above it. No new
                // destination is opened afterwards.
                NavigationHelper.findNavController(view).popBackStack(com.milevia.driver.R.id.startNaviFragment, true);
                MapStatus status = MapStatus.SHOW_EMPTY;
        }
    }

    /**
     * Sets the status event and records its destination the same way navigateToOrderStatus does,
     * but does not move the nav controller.
     */
    public final void showDetailsIm() {
        this.orderStatus.setValue(OrderStatus.SHOW_DETAILS_IM);
        this.cacheFragment(OrderStatus.SHOW_DETAILS_IM.getDestinationId());
    }

    /**
     * Replaces the current detail value. reset sets it back to null.
     */
    public final void setOrderDetail(OrderDetailInfo orderDetailInfo) {
        Intrinsics.checkNotNullParameter(orderDetailInfo, "orderDetailInfo");
        this.orderDetail.setValue(orderDetailInfo);
    }

    // Clears the trip this activity holds (order info and order detail)
    public final void reset() {
        this.orderInfo.setValue(null);
        this.orderDetail.setValue(null);
    }

    public final void setOrderInfo(OrderInfo orderInfo) {
        Intrinsics.checkNotNullParameter(orderInfo, "orderInfo");
        this.orderInfo.setValue(orderInfo);
    }
}
