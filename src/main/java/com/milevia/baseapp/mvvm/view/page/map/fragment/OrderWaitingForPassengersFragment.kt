package com.milevia.baseapp.mvvm.view.page.map.fragment

import android.app.Activity
import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.milevia.baseapp.mvvm.model.base.BaseDbFragment
import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.view.customView.OrderBottomCardView
import com.milevia.baseapp.mvvm.view.page.map.ServerOrderStatus
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.baseapp.databinding.FragmentMapOrderWaitingForPassengerBinding
import order.CurrentOrderHolder
import ext.setVisible
import presenter.BaseActivityPresenter

class OrderWaitingForPassengersFragment :
    BaseDbFragment<BaseViewModel, FragmentMapOrderWaitingForPassengerBinding>() {

    inner class MapActivityHolder(mActivity: Activity) : BaseActivityPresenter(mActivity)

    fun setupPassengerObserver() {
        val etTextView = mDatabind?.estimateAmount
        val activity=mActivity as MapActivity
        activity.queryImUnreadMessages()
        /**
         * Throws if the binding is not yet set, so this must run after the view is bound.
         */
        activity.postEstimatePriceTag(etTextView!!)
        /**
         * Set the dot from the current count right away; a missing count counts as zero, so the
         * dot stays hidden.
         */
        mDatabind?.bottomCard?.redPointView?.let { view ->
            view.setVisible((eventBus.unreadCountLiveData.value ?: 0) > 0)
        }
        /**
         * Bound to this fragment's lifecycle, so updates stop when it is destroyed.
         */
        eventBus.unreadCountLiveData.observe(this) { integer ->
            mDatabind?.bottomCard?.redPointView?.let { view ->
                view.setVisible(integer > 0)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind?.setFragment(MapActivityHolder(mActivity))
        BarUtils.setStatusBarLightMode(mActivity.window, true)
        setupPassengerObserver()
    }

    override fun onResume() {
        super.onResume()
        if ((mActivity as MapActivity).mOrderInfo != null) {
            // The card is only ever shown here, never hidden, so it keeps its last visibility when
            // there is no order.
            mDatabind?.bottomCard.setVisible(true)
        }
        // Every resume marks the held order as driver arrived; nothing happens when no order is
        // held.
        CurrentOrderHolder.currentOrder()?.order_state= ServerOrderStatus.THE_DRIVER_ARRIVED_AT_THE_BOARDING_POINT.eventId
    }
}
