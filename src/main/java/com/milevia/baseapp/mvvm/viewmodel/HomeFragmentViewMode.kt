/*
 * Backs the home screen: SingleLiveEvent fields are seeded with defaults at construction and read
 * through getters, while other methods push 95128 conversation playback state into a view, gate
 * entry to the grab hall behind a permission check, and animate one ConstraintLayout between two
 * constraint snapshots. bindLayouts must run before expand or collapse, because those read the
 * layout and the two ConstraintSets it stores; until then both sets are null, so those calls only
 * flip expanded and attach the listener.
 */
package com.milevia.baseapp.mvvm.viewmodel

import android.app.Activity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.transition.Transition
import androidx.transition.TransitionManager
import logging.Logger
import com.blankj.utilcode.util.BarUtils
import com.milevia.baseapp.mvvm.model.base.appViewModel
import com.milevia.baseapp.mvvm.model.data.bean.UserInfo
import com.milevia.baseapp.mvvm.model.data.bean.home.HomeOrderDetail
import com.milevia.baseapp.mvvm.model.util.map.MapUtilPrivacy
import com.milevia.baseapp.mvvm.model.util.media_player.AllConversation95128Msg
import com.milevia.baseapp.mvvm.model.util.media_player.Conversation95128
import com.milevia.baseapp.mvvm.view.customView.Conversation95128View
import com.milevia.baseapp.mvvm.view.page.home.activity.GrabHallOrderActivity
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponent.base.viewmodel.SingleLiveEvent
import com.milevia.driver.R
import app.common.ToastHelper
import app.order.settings.OrderConfigCache
import views.ViewUtils

open class HomeFragmentViewMode : BaseViewModel() {
    private var userInfo: SingleLiveEvent<UserInfo?> = SingleLiveEvent()

    private var orderDetail: SingleLiveEvent<HomeOrderDetail?> = SingleLiveEvent()
    private var onlineTime: SingleLiveEvent<Long> = SingleLiveEvent()
    private var totalOrders: SingleLiveEvent<String> = SingleLiveEvent()
    private var todayOrders: SingleLiveEvent<String> = SingleLiveEvent()
    private var todayIncome: SingleLiveEvent<String> = SingleLiveEvent()
    private var orderUnit: SingleLiveEvent<String> = SingleLiveEvent()
    private var orderCountUnit: SingleLiveEvent<String> = SingleLiveEvent()
    private var hourUnit: SingleLiveEvent<String> = SingleLiveEvent()
    private var totalOrdersLabel: SingleLiveEvent<String> = SingleLiveEvent()
    private var todayOrdersLabel: SingleLiveEvent<String> = SingleLiveEvent()
    private var todayOnlineLabel: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Unlike the other fields this is not created here but fetched from appViewModel once, at
     * construction, and getOnlineStatus hands out that same reference.
     */
    private var onlineStatus: MutableLiveData<Boolean> = appViewModel.getDriverStatusChangeEvent()
    var expanded: Boolean = false
    var primaryConstraints: ConstraintSet? = null
    var secondaryConstraints: ConstraintSet? = null
    var constraintLayout: ConstraintLayout? = null
    var intervalSeconds: Int = 0

    /**
     * Property initializers above run first, in declaration order, so every SingleLiveEvent
     * already exists when initDefaults writes to it; moving this block above them would write to
     * null fields.
     */
    init {
        initDefaults()
        intervalSeconds = 60
    }

    /**
     * Works in two steps: it first syncs the view with the state Conversation95128 holds now, then
     * registers a listener for later changes. The initial sync hides the view only for ON_DESTROY
     * or END_OF_PLAYBACK_LOOP_TASK; for other states it refreshes the view when a current message
     * exists but never calls showListener, leaving visibility as the caller had it.
     */
    fun conversation(view: Conversation95128View?, showListener: (Boolean) -> Unit) {
        val playState = Conversation95128.currentListenerPlayState
        // 已销毁或轮询播放结束时，隐藏通话视图
        if (playState == Conversation95128.Conversation95128ListenerPlay.ON_DESTROY
            || playState == Conversation95128.Conversation95128ListenerPlay.END_OF_PLAYBACK_LOOP_TASK
        ) {
            view?.saveConversationMsg(null, "更新9518里面成员变量数据 数据隐藏，直接清空 初始化")
            AllConversation95128Msg.log("更新9518里面成员变量数据 数据隐藏，直接清空 初始化 ${view?.mConversationMsg}")
            showListener.invoke(false)
        } else {
            if (Conversation95128.mCurrentConversationMsg != null) {
                AllConversation95128Msg.log("更新9518里面成员变量数据 进来初始化 ${view?.mConversationMsg}")
                view?.updateUi(viewModelScope, Conversation95128.currentListenerPlayState, Conversation95128.mCurrentConversationMsg)
            } else {
                // With no stored message the view is neither refreshed nor hidden; only a log line
                // is written.
                AllConversation95128Msg.log("更新9518里面成员变量数据数据不存在 ${view?.mConversationMsg}")
            }
        }


        // Inside the listener only END_OF_PLAYBACK_LOOP_TASK clears and hides the view; every
        // other state, ON_DESTROY included, shows it and refreshes it with the delivered message,
        // using the view captured here.
        Conversation95128.setListenerPlay { state, conversationMsg ->
            if (state != Conversation95128.Conversation95128ListenerPlay.END_OF_PLAYBACK_LOOP_TASK) {
                showListener.invoke(true)
                view?.updateUi(viewModelScope, state, conversationMsg)
                Logger.log("conversation   home -> true 更新数据  ${state.name} ${conversationMsg?.msg?.phone}")
            } else {
                Logger.log("conversation   home ->谁知通话监听  false")
                view?.saveConversationMsg(null, "更新9518里面成员变量数据 数据隐藏，直接清空 监听")
                showListener.invoke(false)
            }
        }
    }

    /**
     * The second callback asks the caller to show the permission explanation view; the first
     * receives the check result, hides that view again, then either opens GrabHallOrderActivity or
     * shows a toast saying the grab hall cannot be entered without permission.
     */
    fun enterHallGrab(activity: Activity, showPermissionExplainView: (Boolean) -> Unit) {
        Logger.log("enterHallGrab")
        MapUtilPrivacy.checkLocationAndAudioPermission(activity,
            {
                showPermissionExplainView.invoke(false)
                if (it) {
                    GrabHallOrderActivity.start(activity)
                } else {
                    ToastHelper.instance.showToast("没有权限，无法进入抢单大厅")

                }
            }, {
                showPermissionExplainView.invoke(true)
            }
        )


    }

    fun getOrderDetail(): SingleLiveEvent<HomeOrderDetail?> {
        return orderDetail
    }


    fun getTotalOrdersLabel(): SingleLiveEvent<String> {
        return this.totalOrdersLabel
    }

    fun getTodayOrdersLabel(): SingleLiveEvent<String> {
        return this.todayOrdersLabel
    }

    fun getTodayOnlineLabel(): SingleLiveEvent<String> {
        return this.todayOnlineLabel
    }

    fun getOrderUnit(): SingleLiveEvent<String> {
        return this.orderUnit
    }

    fun getOrderCountUnit(): SingleLiveEvent<String> {
        return this.orderCountUnit
    }

    fun getHourUnit(): SingleLiveEvent<String> {
        return this.hourUnit
    }

    fun getTotalOrders(): SingleLiveEvent<String> {
        return this.totalOrders
    }

    fun getTodayOrders(): SingleLiveEvent<String> {
        return this.todayOrders
    }

    fun getTodayIncome(): SingleLiveEvent<String> {
        return this.todayIncome
    }

    fun getOnlineStatus(): MutableLiveData<Boolean> {
        return onlineStatus
    }

    fun getOnlineTime(): SingleLiveEvent<Long> {
        return this.onlineTime
    }

    fun isExpanded(): Boolean {
        return this.expanded
    }

    fun getUserInfo(): SingleLiveEvent<UserInfo?> {
        return this.userInfo
    }

    /**
     * The first layout is kept as the one expand and collapse animate; the second is only read
     * here to build the other snapshot. Both get the same OrderConfigCache rules: icon95128 shows
     * only while order taking is disabled, groupBottomButton only while it is enabled, and
     * initiateCollection follows isYangZhaoDanEnabled.
     */
    fun bindLayouts(constraints: ConstraintLayout, constraintLayoutId: ConstraintLayout) {
        this.constraintLayout = constraints

        val loadView1 = constraints.findViewById<View>(R.id.icon95128)
        if (loadView1 != null) {
            ViewUtils.setVisible(loadView1, !OrderConfigCache.isTakingOrderEnabled())
        }
        constraintLayout?.findViewById<View>(R.id.groupBottomButton)?.let {
            ViewUtils.setVisible(it, OrderConfigCache.isTakingOrderEnabled())
        }
        constraintLayout?.findViewById<View>(R.id.initiateCollection)?.let {
            ViewUtils.setVisible(it, OrderConfigCache.isYangZhaoDanEnabled())
        }


        val loadView2 = constraintLayoutId.findViewById<View>(R.id.icon95128)
        if (loadView2 != null) {
            ViewUtils.setVisible(loadView2, !OrderConfigCache.isTakingOrderEnabled())
        }
        constraintLayoutId.findViewById<View>(R.id.groupBottomButton)?.let {
            ViewUtils.setVisible(it, OrderConfigCache.isTakingOrderEnabled())
        }
        constraintLayoutId.findViewById<View>(R.id.initiateCollection)?.let {
            ViewUtils.setVisible(it, OrderConfigCache.isYangZhaoDanEnabled())
        }




        // Cloning happens only after visibility is set, because ConstraintSet.clone also copies
        // each child's visibility and applyTo restores it; cloning first would bring back the old
        // visibility on every expand or collapse. Primary holds the first layout (applied by
        // expand), secondary the second (applied by collapse).
        this.primaryConstraints = ConstraintSet()
        this.secondaryConstraints = ConstraintSet()
        if (this.primaryConstraints != null) {
            this.primaryConstraints!!.clone(constraints)
        }
        if (this.secondaryConstraints != null) {
            this.secondaryConstraints!!.clone(constraintLayoutId)
        }

    }

    /**
     * Also callable later to reset every field, re-reading user info and order detail from
     * appViewModel; counts start as "0" and income as "0.0", all strings, beside fixed Chinese
     * unit and label text.
     */
    fun initDefaults() {
        userInfo.value = appViewModel.getUserInfo()
        orderDetail.value = appViewModel.getOrderDetail()
        totalOrders.value = "0"
        todayOrders.value = "0"
        todayIncome.value = "0.0"
        orderUnit.value = "单"
        orderCountUnit.value = "单"
        hourUnit.value = "小时"
        totalOrdersLabel.value = "累计完单量"
        todayOrdersLabel.value = "今日完单量"
        todayOnlineLabel.value = "今日上线时长"
    }

    /**
     * beginDelayedTransition must run before applyTo so the constraint change is animated instead
     * of applied at once; a null transition makes TransitionManager use its default one. The
     * listener is attached only when both it and the transition are non-null.
     */
    fun collapse(
        transition: Transition?,
        listener: Transition.TransitionListener?
    ) {
        this.expanded = false
        if (!(listener == null || transition == null)) {
            transition.addListener(listener)
        }
        if (this.secondaryConstraints != null) {
            // The toolBar margin is recomputed from BarUtils on every call, so the collapsed set
            // follows the current status bar height.
            this.secondaryConstraints!!.setMargin(R.id.toolBar, 3, BarUtils.getStatusBarHeight())
        }
        if (this.constraintLayout != null) {
            TransitionManager.beginDelayedTransition(this.constraintLayout!!, transition)
        }
        if (this.secondaryConstraints != null) {
            this.secondaryConstraints!!.applyTo(this.constraintLayout)
        }
    }

    fun expand(
        transition: Transition?,
        listener: Transition.TransitionListener?
    ) {
        this.expanded = true
        if (!(listener == null || transition == null)) {
            transition.addListener(listener)
        }
        // This changes the secondary set, not the primary one expand applies, so the new margin
        // only shows on the next collapse.
        if (this.secondaryConstraints != null) {
            this.secondaryConstraints!!.setMargin(R.id.toolBar, 3, BarUtils.getStatusBarHeight())
        }
        if (this.constraintLayout != null) {
            TransitionManager.beginDelayedTransition(this.constraintLayout!!, transition)
        }
        if (this.primaryConstraints != null) {
            this.primaryConstraints!!.applyTo(this.constraintLayout)
        }
    }
}
