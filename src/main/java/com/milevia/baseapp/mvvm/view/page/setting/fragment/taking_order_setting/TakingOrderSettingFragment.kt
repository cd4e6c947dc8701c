/*
 * Runs the order-taking settings screen. initView loads the current dispatch mode into the view
 * model and binds the view model and a click handler to the layout. Each toggle builds a new
 * DispatchMode with one flag inverted and assigns it to dispatchModeEvent. Submit sends the
 * current flags, and a result with errorCode 0 returns to the home screen.
 */
package com.milevia.baseapp.mvvm.view.page.setting.fragment.taking_order_setting

import android.os.Bundle
import com.milevia.baseapp.databinding.FragmentTakingOrderSettingBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbFragment
import com.milevia.baseapp.mvvm.model.data.bean.DispatchMode
import com.milevia.baseapp.mvvm.viewmodel.RequestTakingModeViewModel
import com.milevia.driver.R
import ext.nav
import ext.visibleOrGone
import logging.Logger
import app.common.ToastHelper

/**
 * <p>接单设置页面</p>
 */
class TakingOrderSettingFragment : BaseDbFragment<RequestTakingModeViewModel, FragmentTakingOrderSettingBinding>() {

    override fun initData() {
        super.initData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind?.toolBar?.apply {
            setStatuesBarHeight(this, true)
            leftNavOnClick {
                nav().navigateUp()
            }
        }
        // 显式加载数据
        mViewModel.loadTakingMode()

        mDatabind?.setViewModel(mViewModel)
        mDatabind?.setProxyClick(ProxyClick())
    }

    /**
     * 布局绑定的点击处理
     */
    inner class ProxyClick {
        fun updateCardState(isShow: Boolean): Boolean {
            mDatabind?.modeDetailLayout?.visibleOrGone(isShow)
            return isShow
        }

        /**
         * type selects the flag to invert: 0 actual_mode, 1 high-speed rail, 2 airport, 3 long
         * distance, 4 aggregate flow mode. Any other value assigns an identical copy. Nothing
         * happens while dispatchModeEvent or its value is null. For example, type 1 on a mode with
         * actual_high_speed_rail false gives a copy with it true and every other field kept.
         */
        fun toggleDispatchOption(type: Int) {
            mViewModel.dispatchModeEvent?.value?.let { old ->
                mViewModel.dispatchModeEvent?.apply {
                    value = DispatchMode(
                        id = old.id,
                        driver_user_id = old.driver_user_id,
                        actual_mode = if (type == 0) !old.actual_mode else old.actual_mode,
                        actual_mode_name = old.actual_mode_name,
                        actual_high_speed_rail = if (type == 1) !old.actual_high_speed_rail else old.actual_high_speed_rail,
                        actual_airport = if (type == 2) !old.actual_airport else old.actual_airport,
                        actual_long_distance = if (type == 3) !old.actual_long_distance else old.actual_long_distance,
                        aggregate_flow_page = old.aggregate_flow_page,
                        aggregate_flow_mode = if (type == 4) !old.aggregate_flow_mode else old.aggregate_flow_mode
                    )
                }

                // Type 3 never changes actual_mode, so old.actual_mode equals the new value that
                // decides the card's visibility.
                if(type == 3) {
                    mDatabind?.modeDetailLayout?.visibleOrGone(old.actual_mode)
                }
            }
        }

        fun submitDispatchMode() {
            Logger.d("submitDispatchMode", "${mViewModel.dispatchModeEvent?.value}")
            // Without a loaded mode there are no flags to send, so submitting stops here with a
            // toast.
            if(mViewModel.dispatchModeEvent?.value == null) {
                ToastHelper.showToast("后台返回返回提交模式的Id")
                return
            }
            mViewModel.dispatchModeEvent?.value?.apply {
                mViewModel.submitDispatchMode(
                    mode = null,
                    actualMode = actual_mode,
                    actualModeName = actual_mode_name,
                    actualHighSpeedRail = actual_high_speed_rail,
                    actualAirport = actual_airport,
                    actualLongDistance = actual_long_distance,
                    aggregateFlowMode = aggregate_flow_mode,
                    success = {
                        if (it.errorCode == 0) {
                            ToastHelper.showToast("设置成功")
                            nav().popBackStack(R.id.navigation_home_HomeFragment, false)
                        }
                    },
                    error = { },
                    activity = mActivity
                )

            }
        }

        fun disableSwitch() {
            ToastHelper.showComingSoon()
            // Forcing the switch unchecked stops this option from showing as enabled.
            mDatabind?.ownPlatformSwitch?.isChecked = false
        }
    }
}
