/*
 * Hosts the order-grabbing hall: a ViewPager with two fragment pages (online-hailing and
 * phone-dispatch orders) linked to a TabLayout whose selected tab gets a bold custom title and a
 * per-tab background. The companion object carries the page index to show; onPause stores the
 * current tab there and onResume re-selects it, so the last tab survives leaving and returning.
 * Two event-bus observers drive the rest: a new-order notice fetches the driving order through the
 * order view model, and a loading value of true starts a retried request for unfinished orders,
 * which closes the screen once one arrives. grabTakingOrder, called from outside with a view
 * model, grabs an order and, on its permission path, checks documents before starting location
 * reporting; document error codes open a dialog leading to the personal homepage.
 */
package com.milevia.baseapp.mvvm.view.page.home.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.milevia.baseapp.databinding.ActivityGrabHallOrderBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.baseapp.mvvm.model.base.appViewModel
import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListInfo
import com.milevia.baseapp.mvvm.model.util.dialog.ErrorDialog
import com.milevia.baseapp.mvvm.model.util.map.MapUtilPrivacy
import com.milevia.baseapp.mvvm.model.util.map.util.LocationInterval
import com.milevia.baseapp.mvvm.model.util.media_player.Conversation95128
import com.milevia.baseapp.mvvm.view.adapter.ViewPagerFragmentStateAdapter
import com.milevia.baseapp.mvvm.view.page.home.fragment.grab.Conversation95128GrabFragment
import com.milevia.baseapp.mvvm.view.page.home.fragment.grab.OnLineGrabFragment
import com.milevia.baseapp.mvvm.viewmodel.RequestOrderStartViewModel
import com.milevia.baseapp.mvvm.viewmodel.RequestUserInfoViewModel
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.driver.R
import app.common.ToastHelper
import app.net.ApiConfig
import interval.IntervalUtil
import logging.Logger

/**
 * 抢单大厅
 */
class GrabHallOrderActivity :  BaseDbActivity<BaseViewModel, ActivityGrabHallOrderBinding>() {

    /**
     * Companion fields are static, so every instance and every caller of start shares them.
     */
    companion object {
        /** 外部跳转时指定进来默认选中的页签，0=网约单，1=电召单 */
        @Volatile
        var selectedTab = 1
        /** 外部传入的定位 */
        @Volatile
        var lastLocation: AMapLocation? = null

        /**
         * Writes selectedTab before launching so the new instance's onResume selects that page.
         */
        fun start(mActivity: Activity, tab : Int = 0) {
            selectedTab = tab
            mActivity.startActivity(Intent(mActivity, GrabHallOrderActivity::class.java))
        }
    }

    private val orderStartViewModel: RequestOrderStartViewModel by viewModels()

    internal val userInfoViewModel: RequestUserInfoViewModel by viewModels()

    /**
     * Cap on consecutive failed unfinished-order requests before the dialog is shown.
     */
    private val maxRetry = 10

    /**
     * Incremented at the top of each requestUnfinishOrder; reset to 0 on success, in onResume and
     * by the dialog's retry.
     */
    private var retryCount = 0

    override fun createObserver() {
        super.createObserver()
        // A true value is handled as a grab failure; false is ignored by onGrabFailed.
        eventBus.loadingLiveData.observe(this) {
            onGrabFailed(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolBar.let {
            it.setStatuesBarHeight(true)
            it.leftNavOnClick(::onBackClick)
        }

        initViewPager()

        ttsNewOrderNotice()
    }

    private fun initViewPager() {

        // List order sets page indexes: 0 online-hailing, 1 phone dispatch, matching selectedTab
        // and tabTileList.
        val fragmentNameList = listOf(OnLineGrabFragment(), Conversation95128GrabFragment())
        val pagerAdapter = ViewPagerFragmentStateAdapter(supportFragmentManager, lifecycle).apply {
            for (item in fragmentNameList) addFragment(item)
        }
        mDatabind.viewPager.adapter = pagerAdapter

        val tabTileList = arrayOf("网约订单", "电召订单")
        mDatabind.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        TabLayoutMediator(mDatabind.tabLayout, mDatabind.viewPager) { tab, position ->
            configureTab(tabTileList, tab, position)
        }.attach()

    }

    private fun configureTab(tabTileList: Array<String>, tab: TabLayout.Tab, position: Int) {
        // The position indexes the two-entry title array, so the adapter must not hold more than
        // two fragments.
        tab.text = tabTileList[position]
        Logger.log("TabLayoutMediator  ${tabTileList[position]}  $position")
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A fresh bold TextView is built on each selection; onTabUnselected clears it so the
            // tab returns to default rendering.
            val textView = TextView(this@GrabHallOrderActivity).apply {
                textSize = 18F
                setTypeface(null, Typeface.BOLD)
                setTextColor(ColorUtils.getColor(R.color.black222))
                gravity = Gravity.CENTER
                text = tab?.text
            }
            tab?.setCustomView(textView)
            Logger.log("tlTab onTabSelected")
            // Only the first title picks the online background; any other text, or a null tab,
            // falls back to the phone-dispatch one.
            val tabResId = if (tab?.text == "网约订单") {
                R.drawable.ic_tab_onlin_order
            } else {
                R.drawable.ic_tab_conversation95128
            }
            mDatabind?.tabLayout?.background = ResourceUtils.getDrawable(tabResId)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            Logger.log("tlTab onTabReselected")
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.setCustomView(null)
            Logger.log("tlTab onTabUnselected")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        focusRequestPermissions()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener added in initViewPager.
        mDatabind.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
    }

    override fun onPause() {
        super.onPause()
        // Falls back to 0 when the binding or tab layout is null.
        selectedTab = mDatabind?.tabLayout?.selectedTabPosition ?: 0
    }

    override fun onResume() {
        super.onResume()
        selectTab(selectedTab)
        // Resets Conversation95128 playback each time the screen comes back.
        Conversation95128.resetPlayback()
        retryCount = 0
    }

    private fun selectTab(tab : Int) {
        // getTabAt returns null for an out-of-range index, so nothing is selected then.
        mDatabind.tabLayout.getTabAt(tab)?.select()
    }


    private fun ttsNewOrderNotice() {
        eventBus.newOrderNoticeLiveData.observe(this) {
            // The notice's order id is passed in as the newOrderCount argument.
            playNewOrderNotice(it.msg.order_id)
        }
    }

    private fun playNewOrderNotice(newOrderCount: String) {
        Logger.log("")
        // Only the first handler receives this activity.
        orderStartViewModel.getDrivingOrder(
            newOrderCount,
            GrabHallOrderActivityTtsNewOrderNoticeClosure1x1(this),
            GrabHallOrderActivityTtsNewOrderNoticeClosure1x2,
            false
        )
    }


    private fun focusRequestPermissions() {
        Logger.log("focusRequestPermissions")
        // Re-asks recursively each time error reports false; a true result ends the loop.
        MapUtilPrivacy.checkLocationAndAudioPermission(this, error = {
            if (!it) focusRequestPermissions()
        }, success = {   })
    }

    fun grabTakingOrder(orderNo : String, business_type : Int, requestUserInfoViewModel: RequestUserInfoViewModel, grab_order_reminder_value: String = "", grabErrorView : () -> Unit) {
        // Lambdas in order: error-code handler, success, grabErrorView, then the permission path,
        // then three no-op handlers after the reminder value.
        requestUserInfoViewModel.grabTakingOrder(orderNo, business_type, this, {
                showGrabError(it, requestUserInfoViewModel)
            }, {
                Logger.log("抢单成功" + it)
                finishGrabbing()
            }, grabErrorView, {
                // Audio is requested for every order type except phone-dispatch
                // (CONVERSATION_95128_ORDER).
                MapUtilPrivacy.checkFloatWindowPermission(this, needAudio = business_type != OrderListInfo.CONVERSATION_95128_ORDER, error = {
                    if (it) {
                        MapUtilPrivacy.initMapKeyAndPrivacy()
                        requestUserInfoViewModel.requestVerificationDocuments(isRecordDebug = true, success = {
                            it?.let {
                                Logger.info("startTakingOrder" + it)
                                // In release builds any code passes; otherwise only code 0 does.
                                val pass = it.code == 0 || ApiConfig.isRelease()
                                if (!pass) {
                                    // showGrabError acts only on its listed document codes; other
                                    // codes show nothing.
                                    showGrabError(it.code, requestUserInfoViewModel)
                                }else{
                                    // Location reporting uses the interval for the order-taking
                                    // state, then the driver status is flagged as changed.
                                    requestUserInfoViewModel.startLocationReporting(IntervalUtil.intervalOf(
                                        LocationInterval.TAKING_ORDER))
                                    appViewModel.updateDriverStatusChangeLiveData(true)
                                }
                            }
                        }, failure = {
                            ToastHelper.instance.showToast(it?.errorMsg ?: "证件接口返回空" )
                        })
                    } else {
                        Logger.log("永久拒绝了权限")

                    }
                },
                success = {

                })
            }, grab_order_reminder_value, { }, { }, { })
    }

    /**
     * 证件不全或已过期时提示前往补充
     */
    private fun showGrabError(errorCode: Int, model: RequestUserInfoViewModel) {
        // until excludes 331007, so codes 331003 to 331006 and 331043 match; e.g. 331005 shows
        // "证件信息不全", 331043 shows "证件已过期", 331007 shows nothing.
        if (errorCode in 331003 until 331007 || errorCode == 331043) {
            val message = (if(errorCode == 331043) "证件已过期" else "证件信息不全") + "\n请前往【我的】页面补充"
            ErrorDialog.showDialog(this, message, "关闭", "前往补充", {
                //前往补充证件
                startPersonalHomepage()
            })
        }
    }

    private fun requestUnfinishOrder() {
        // Counting before the call means a first call from 0 becomes 1; failures at counts 1 to 9
        // retry, the tenth shows the dialog, giving ten attempts.
        retryCount++
        userInfoViewModel.requestUnfinishOrder({
            retryCount = 0
            // A null result still resets the counter but leaves the screen open.
            it?.let {
                Logger.log("获取未完成订单成功")
                finishGrabbing()
            }
        }, {
            if (retryCount < maxRetry) {
                requestUnfinishOrder()
            } else {
                // The dialog's retry resets the count, allowing another ten attempts.
                ErrorDialog.showNeedGetDrivingOrderInfoDialog("hall_unfinish") {
                    retryCount = 0
                    Logger.log("requestUnfinishOrder->>errorRequestUnfinishOrder->>>>${retryCount}")
                    requestUnfinishOrder()
                }
            }
        })
    }


    private fun onBackClick(it: View?) {
        finish()
    }

    private fun startPersonalHomepage() {
        val intent = Intent(this, PersonalHomepageActivity::class.java)
        startActivity(intent)
    }

    /**
     * 接单失败/拒单
     */
    private fun onGrabFailed(isPing: Boolean) {
        if (isPing) {
            Logger.log("收到抢单失败")
            requestUnfinishOrder()
            // Posting false replaces the stored true, so a re-delivered value does not rerun the
            // request.
            eventBus.loadingLiveData.postValue(false)
        }
    }

    /**
     * 接单成功
     */
    private fun finishGrabbing() {
        // Reports the connection status as true before closing the hall.
        eventBus.updateConnectionStatus(true)
        finish()
    }
}
