/*
 * Draws the route from the driver to the order's next stop on the order page's map. showOrderRoute
 * recomputes the stop from MapActivity's current order and hands it to the view model to draw. It
 * runs when the order info changes, when the fragment resumes and when the confirm callback fires.
 * A map click clears the route instead.
 */
package com.milevia.baseapp.mvvm.view.page.map.fragment

import android.os.Bundle
import com.amap.api.maps.model.LatLng
import com.milevia.baseapp.databinding.FragmentMapBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbFragment
import com.milevia.baseapp.mvvm.model.util.map.util.LocationVO
import com.milevia.baseapp.mvvm.view.page.map.ServerOrderStatus
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity
import com.milevia.baseapp.mvvm.viewmodel.StateMapFragmentViewModel

/**
 * 订单页的地图：展示司机位置到本单下一个目的地（乘客上车前为上车点，上车后为下车点）的路线
 */
class OrderMapFragment : BaseDbFragment<StateMapFragmentViewModel, FragmentMapBinding>() {

    inner class MapCallbacks {
        /** 回到司机当前位置 */
        fun onMapClick() {
            mViewModel.clearRoute(mDatabind.mapView)
        }

        /** 重新展示到目的地的路线 */
        fun onConfirmClick() {
            showOrderRoute()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setPresenter(MapCallbacks())
        mDatabind.mapView.onCreate(savedInstanceState)
        // Zoom buttons and rotate gestures are turned off. If the map is null, nothing is set.
        mDatabind.mapView.map?.uiSettings?.apply {
            isZoomControlsEnabled = false
            isRotateGesturesEnabled = false
        }
    }

    override fun createObserver() {
        super.createObserver()
        (mActivity as? MapActivity)?.mViewModel?.orderInfo?.observe(viewLifecycleOwner) {
            showOrderRoute()
        }
    }

    private fun showOrderRoute() {
        val order = (mActivity as? MapActivity)?.mOrderInfo ?: return
        // Order states compare as numbers. Any state at or past the boarded event counts as
        // boarded and uses the end point; a lower state uses the start point.
        val boarded = order.order_state >= ServerOrderStatus.PASSENGERS_HAVE_BOARDED_THE_TRAIN.eventId
        val point = if (boarded) order.end_point else order.start_point
        val name = (if (boarded) order.end_point_name else order.start_point_name) ?: ""
        // Checked after the name is chosen. With no point for the current phase, nothing new is
        // drawn.
        point ?: return
        mViewModel.showOriginAndDestOnView(
            mDatabind.mapView,
            LocationVO(LatLng(point.lat, point.lng), name, LocationVO.LocationVOType.DEST, name)
        )
    }

    override fun onResume() {
        super.onResume()
        mDatabind.mapView.onResume()
        showOrderRoute()
    }

    override fun onPause() {
        mDatabind.mapView.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map state is saved only while the fragment has a view.
        if (view != null) {
            mDatabind.mapView.onSaveInstanceState(outState)
        }
    }

    override fun onDestroyView() {
        mDatabind.mapView.onDestroy()
        super.onDestroyView()
    }
}
