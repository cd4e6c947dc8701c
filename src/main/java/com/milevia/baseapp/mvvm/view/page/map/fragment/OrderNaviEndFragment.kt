/*
 * Binds the bottom card shown while the driver takes the passenger to the drop-off point. Its
 * presenter maps the card's primary, secondary and action clicks to calling, messaging and
 * switching MapActivity into navigation.
 */
package com.milevia.baseapp.mvvm.view.page.map.fragment

import presenter.OrderCardPresenter

import android.app.Activity
import android.os.Bundle
import com.milevia.baseapp.databinding.FragmentMapOrderNaviEndBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbFragment
import com.milevia.baseapp.mvvm.view.page.map.MapStatus
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import presenter.BaseActivityPresenter

/**
 * 送乘客去下车点的底部卡片：联系乘客、短信、前往下车点（导航）
 */
class OrderNaviEndFragment : BaseDbFragment<BaseViewModel, FragmentMapOrderNaviEndBinding>() {

    inner class NaviEndActivityPresenter(mActivity: Activity) : BaseActivityPresenter(mActivity), OrderCardPresenter {
        /** 拨打乘客电话 */
        override fun onPrimaryClick() {
            callPhone()
        }

        /** 给乘客发消息 */
        override fun onSecondaryClick() {
            sendMessage()
        }

        /** 前往下车点：打开导航 */
        override fun onActionClick() {
            (mActivity as? MapActivity)?.setMapStatus(MapStatus.SHOW_NAVI)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Setting up the card also asks MapActivity to query IM unread messages. Outside that
        // activity this step is skipped.
        mDatabind.setProxyClick(NaviEndActivityPresenter(mActivity))
        (mActivity as? MapActivity)?.queryImUnreadMessages()
    }
}
