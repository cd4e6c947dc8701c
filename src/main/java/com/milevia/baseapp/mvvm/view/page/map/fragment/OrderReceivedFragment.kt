/*
 * Fills the order-taken card from MapActivity's order info and keeps it current with later changes
 * through an observer tied to the view lifecycle.
 */
package com.milevia.baseapp.mvvm.view.page.map.fragment

import android.app.Activity
import android.os.Bundle
import com.milevia.baseapp.databinding.FragmentMapOrderReceivedBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbFragment
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import presenter.BaseActivityPresenter

/**
 * 已接单卡片：上车点、乘客联系方式，前往上车点
 */
class OrderReceivedFragment : BaseDbFragment<BaseViewModel, FragmentMapOrderReceivedBinding>() {

    inner class ReceivedPresenter(mActivity: Activity) : BaseActivityPresenter(mActivity) {
        /** 底部卡片的主按钮：前往上车点（乘客已上车时前往下车点） */
        fun onActionClick() {
            val activity = mActivity as? MapActivity ?: return
            // The departing value decides the target. True opens drop-off navigation; false or
            // null goes to the pick-up point.
            if (mDatabind.departing == true) {
                activity.showNaviToPassengerEndPoint(false)
            } else {
                activity.showToStart(false)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setPresenter(ReceivedPresenter(mActivity))
        // Starts as not departing, so the main button leads to the pick-up point.
        mDatabind.setDeparting(false)
        // Outside MapActivity the card gets only its presenter and the departing flag.
        val activity = mActivity as? MapActivity ?: return
        mDatabind.setOrderInfo(activity.mOrderInfo)
        mDatabind.clickMoreOperations.setOnClickListener { activity.showMoreOperations() }
        activity.postEstimatePriceTag(mDatabind.estimateAmount)
        activity.queryImUnreadMessages()
    }

    override fun createObserver() {
        super.createObserver()
        (mActivity as? MapActivity)?.mViewModel?.orderInfo?.observe(viewLifecycleOwner) {
            mDatabind.setOrderInfo(it)
        }
    }
}
