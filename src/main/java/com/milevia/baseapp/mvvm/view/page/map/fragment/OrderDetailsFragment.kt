/*
 * Shows one order's trip, route, fees and passenger on a page with its own map. initData first
 * shows the detail already at hand, then requests a fresh copy by order number. showDetail stores
 * each detail, binds it and redraws the route. Closing and the companion show both branch on
 * whether the host is MapActivity: there the activity's order status switches cards, elsewhere the
 * navigation controller opens or leaves the page. The map view's lifecycle is forwarded by hand
 * from the fragment callbacks.
 */
package com.milevia.baseapp.mvvm.view.page.map.fragment

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.NavHostFragment
import com.amap.api.maps.model.LatLng
import com.milevia.baseapp.databinding.FragmentMapOrderDetailedBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbFragment
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo
import com.milevia.baseapp.mvvm.model.util.map.util.LocationVO
import com.milevia.baseapp.mvvm.model.util.map.util.MapRouteHelper
import com.milevia.baseapp.mvvm.view.page.home.fragment.order.MyOrderFragment
import com.milevia.baseapp.mvvm.view.page.map.OrderStatus
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity
import com.milevia.baseapp.mvvm.viewmodel.RequestOrderStartViewModel
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.driver.R
import formatter.DistanceFormatter
import logging.Logger

/**
 * 订单详情：行程信息、路线、费用明细、乘客信息。
 * 在订单页（MapActivity）中取页面的订单详情；在订单记录中取导航参数里的订单详情。
 */
class OrderDetailsFragment : BaseDbFragment<BaseViewModel, FragmentMapOrderDetailedBinding>() {

    /**
     * The view model's store comes from OrderDetailsStoreProvider wrapped around this fragment.
     */
    val requestViewModel: RequestOrderStartViewModel by createViewModelLazy(
        viewModelClass = RequestOrderStartViewModel::class,
        storeProducer = OrderDetailsStoreProvider(OrderDetailsFragmentProvider(this))
    )

    /**
     * Last detail shown. It is null until showDetail runs, and while it is null the phone actions
     * return without a request.
     */
    private var orderDetail: OrderDetailInfo? = null

    inner class MapActionHandler {
        /** 重新画本单路线 */
        fun refreshRoute() {
            drawRoute(orderDetail)
        }

        /** 看完详情，返回上一页 */
        fun onOrderCompleted() {
            closeDetails()
        }

        /** 拨打乘客电话 */
        fun callPassenger() {
            val orderNo = orderDetail?.order_no ?: return
            requestViewModel.getPhone("get_passenger_phone", orderNo, PassengerPhoneCallHandler(this@OrderDetailsFragment), PassengerPhoneErrorHandler)
        }

        /** 拨打客服电话 */
        fun callCustomerService() {
            val orderNo = orderDetail?.order_no ?: return
            requestViewModel.getPhone("get_customer_service_phone", orderNo, ServicePhoneCallHandler(this@OrderDetailsFragment), ServicePhoneErrorHandler)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setProxyClick(MapActionHandler())
        mDatabind.setFormatter(DistanceFormatter)
        mDatabind.mapView.onCreate(savedInstanceState)
        mDatabind.titleBar.apply {
            setTitle("订单详情")
            setStatuesBarHeight(this, true)
            leftNavOnClick { closeDetails() }
        }
    }

    override fun initData() {
        super.initData()
        // Navigation arguments take priority over MapActivity's stored detail. The as? casts turn
        // a missing or wrong-typed value into null instead of throwing.
        val detail = arguments?.getSerializable(MyOrderFragment.getKey()) as? OrderDetailInfo
            ?: (mActivity as? MapActivity)?.mViewModel?.orderDetail?.value
        if (detail != null) {
            showDetail(detail)
        }
        // 取最新的订单详情
        val orderNo = detail?.order_no ?: (mActivity as? MapActivity)?.mOrderInfo?.order_no ?: return
        // On success the fresh detail goes through showDetail again, so the card and route are
        // drawn a second time.
        requestViewModel.getOrderDetail(orderNo, { showDetail(it) }, OrderDetailInfoErrorHandler)
    }

    private fun showDetail(detail: OrderDetailInfo) {
        orderDetail = detail
        mDatabind.setOrderDetail(detail)
        drawRoute(detail)
    }

    private fun drawRoute(detail: OrderDetailInfo?) {
        val start = detail?.start_point ?: return
        // The destination falls back to the track end point when no end point is set. With
        // neither, no route is drawn.
        val end = detail.end_point ?: detail.track_end_point ?: return
        // Any exception from building or drawing the route is logged and not rethrown.
        try {
            val helper = MapRouteHelper(mDatabind.mapView.map)
            helper.showNavigationRoute(
                mDatabind.mapView,
                LocationVO(LatLng(start.lat, start.lng), detail.start_point_name, LocationVO.LocationVOType.ORIGIN, ""),
                LocationVO(LatLng(end.lat, end.lng), detail.end_point_name() ?: "终点", LocationVO.LocationVOType.DEST, "")
            )
        } catch (e: Exception) {
            Logger.error("订单详情画路线出错 ${e.message}")
        }
    }

    private fun closeDetails() {
        val activity = mActivity as? MapActivity
        if (activity != null) {
            // Inside MapActivity this page is a card, so a synthetic back-key up event lets the
            // activity's own back handling leave it.
            activity.handleBackKey(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        } else {
            NavHostFragment.findNavController(this).navigateUp()
        }
    }

    override fun onResume() {
        super.onResume()
        mDatabind.mapView.onResume()
    }

    override fun onPause() {
        mDatabind.mapView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        mDatabind.mapView.onDestroy()
        super.onDestroyView()
    }

    companion object {
        /**
         * 打开订单详情：订单页中切到订单详情卡片，其他页面按导航打开
         */
        @JvmStatic
        fun show(activity: Activity, fragment: Fragment, orderDetailInfo: OrderDetailInfo?) {
            // In MapActivity nothing is navigated. A given detail is stored in the activity's view
            // model and the status switches to the details card. With null, the activity's own
            // showOrderDetails is used.
            if (activity is MapActivity) {
                if (orderDetailInfo != null) {
                    activity.mViewModel.setOrderDetail(orderDetailInfo)
                    activity.setOrderStatus(OrderStatus.SHOW_ORDER_DETAILS)
                } else {
                    activity.showOrderDetails()
                }
                return
            }
            val bundle = Bundle()
            // A null detail is put in the bundle as is. Outside MapActivity, initData then finds
            // neither a detail nor an order number, so the opened page makes no request.
            bundle.putSerializable(MyOrderFragment.getKey(), orderDetailInfo)
            NavHostFragment.findNavController(fragment).navigate(R.id.orderDetailsFragment, bundle)
        }
    }
}
