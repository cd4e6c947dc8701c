/*
 * Backs the "more" page shown after an order is taken. MorePresenter forwards each button to
 * MapActivity or to the BaseActivityPresenter helpers. Its two grab queries enable and show the
 * rest switch only while MapActivity holds an order.
 */
package com.milevia.baseapp.mvvm.view.page.map.fragment

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.milevia.baseapp.databinding.FragmentMapOrderToMoreBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbFragment
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import presenter.BaseActivityPresenter

/**
 * 已接单后的更多操作：订单信息、联系乘客 / 客服、拨打110、取消订单、完成本单后休息
 */
class OrderMoreFragment : BaseDbFragment<BaseViewModel, FragmentMapOrderToMoreBinding>() {

    inner class MorePresenter(mActivity: Activity) : BaseActivityPresenter(mActivity) {
        /**
         * Re-read on each use. Outside MapActivity it is null, and the activity-specific actions
         * do nothing.
         */
        private val mapActivity: MapActivity?
            get() = mActivity as? MapActivity

        fun dial(phone: String) {
            mapActivity?.callPoliceNumber(phone)
        }

        fun contactCustomerService() {
            clickCallCustomerServicePhone()
        }

        /** 完成当前订单后休息 / 继续接单 */
        fun switchRestingState() {
            mapActivity?.clickRestAfterFinished()
        }

        fun showDriverCancelsOrder() {
            onCancelClick()
        }

        fun sendSms() {
            sendMessage()
        }

        /** 有进行中的订单时才能切换休息状态 */
        fun isGrabEnabled(): Boolean = mapActivity?.mOrderInfo != null

        /**
         * GONE rather than INVISIBLE, so without an order the rest switch takes no layout space.
         */
        fun getGrabVisibility(): Int = if (mapActivity?.mOrderInfo != null) View.VISIBLE else View.GONE
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setPresenter(MorePresenter(mActivity))
        // The presenter is bound first, so outside MapActivity the buttons still have one even
        // though the view model and toolbar stay unset.
        val activity = mActivity as? MapActivity ?: return
        mDatabind.setViewModel(activity.mViewModel)
        mDatabind.toolbarBinding.toolbar.apply {
            setTitle("更多")
            setStatuesBarHeight(this, true)
            leftNavOnClick {
                activity.handleBackKey(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            }
        }
    }
}
