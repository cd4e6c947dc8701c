/*
 * Drives the evaluation part of the order-complete screen. It fetches the stored rating for an
 * order, fills the route-evaluation and star-rating views from it, and submits a new star rating
 * through a RequestOrderDetailsViewModel. initEvaluation starts the request with
 * queryRouteEvaluationContent. Its success callback runs only for a response code of 0 and then
 * calls updateDriverRouteEvaluation and starEvaluationView. loadOrderInfo copies the order number
 * and business type from a hosting MapActivity, and updateOrderDetailsResult posts order details
 * to LiveData on the main thread.
 */
package com.milevia.baseapp.mvvm.viewmodel

import android.view.KeyEvent
import androidx.cardview.widget.CardView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import com.milevia.baseapp.databinding.ActivityMapOrderCompleteBinding
import com.milevia.baseapp.databinding.FragmentMapOrderCompleteBinding
import com.milevia.baseapp.mvvm.model.data.bean.RouteEvaluationResultContent
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.baseapp.mvvm.view.customView.DriverRouteEvaluationView
import com.milevia.baseapp.mvvm.view.customView.StarEvaluationView
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponent.ext.launchRequest
import com.milevia.basecomponent.network.AppException
import debug.DebugLog
import app.common.ToastHelper
import v3.NavigationHelper
import ext.hide
import ext.show
import ext.visibleOrGone

/**
 * 订单完成页：评价内容与订单信息
 */
open class StateCompleteViewModel : BaseViewModel() {
    val evaluationState: Int = 0

    /**
     * Written here only by loadOrderInfo, which stores an empty string when the MapActivity has no
     * order info.
     */
    @Volatile
    var orderNo = ""

    @Volatile
    var businessType = 0
        /**
         * Only loadOrderInfo changes this, falling back to 0 when the activity's order info is
         * null.
         */
        private set

    @Volatile
    var orderDetailInfo: MutableLiveData<OrderDetailInfo> = MutableLiveData()
        /**
         * The private setter keeps the same LiveData instance for observers;
         * updateOrderDetailsResult changes only its value.
         */
        private set

    open fun updateEvaluationViews(
        mDatabind: ViewDataBinding,
        showEvaluationWindow: Boolean
    ) {
        // Any binding that is not the activity layout is cast to the fragment layout, so another
        // binding type throws ClassCastException. In both layouts exactly one of the route
        // evaluation view and the card is visible: passing true shows the card and hides route
        // evaluation.
        val mTextView: CardView = when (mDatabind) { // 使用对应的布局页面
            is ActivityMapOrderCompleteBinding -> {
                mDatabind.routeEvaluationView.visibleOrGone(!showEvaluationWindow)
                mDatabind.cardView
            }
            else -> {
                (mDatabind as FragmentMapOrderCompleteBinding).routeEvaluationView
                    .visibleOrGone(!showEvaluationWindow)
                mDatabind.cardView
            }
        }
        mTextView.visibleOrGone(showEvaluationWindow)
    }

    /**
     * 初始化 评价结果
     */
    open fun initEvaluation(
        fragment: Fragment?,
        mRequestUserViewModel: RequestOrderDetailsViewModel,
        orderNo: String,
        driverRouteEvaluationView: DriverRouteEvaluationView,
        starEvaluationView: StarEvaluationView,
        updateDriverRoute: Boolean
    ) {
        val showDriverRoute = updateDriverRoute
        // Success runs only for response code 0. Other codes and request errors are already
        // toasted inside queryRouteEvaluationContent, and that method never calls failure.
        queryRouteEvaluationContent(
            success = {
                if (showDriverRoute) {
                    driverRouteEvaluationView.show()
                    // A failure while filling the route view is logged and swallowed, so the star
                    // rating below is still set up.
                    try {
                        updateDriverRouteEvaluation(driverRouteEvaluationView, it)
                    } catch (e: Exception) {
                        Logger.error(e.message)
                    }
                } else {
                    driverRouteEvaluationView.hide()
                }
                this@StateCompleteViewModel.starEvaluationView(
                    it,
                    starEvaluationView,
                    mRequestUserViewModel,
                    orderNo
                )
            },
            orderNo = orderNo,
            failure = {

            }
        )
    }

    /**
     * 更新路径的信息
     */
    private fun updateDriverRouteEvaluation(
        driverRouteEvaluationView: DriverRouteEvaluationView,
        content: RouteEvaluationResultContent
    ) {
        with(driverRouteEvaluationView) {
            setDriverRouteEvaluationContent(content.data.route_planning_result)
            // A grade_result of 0 means not yet graded. Any other value serves both as the graded
            // flag and as the grade, so 4 gives updateEvaluation(true, 4).
            updateEvaluation(
                content.data.route_planning_result.grade_result != 0,
                content.data.route_planning_result.grade_result
            )
        }
    }

    /**
     * 添加评价
     */
    private fun starEvaluationView(
        content: RouteEvaluationResultContent,
        starEvaluationView: StarEvaluationView,
        mRequestUserViewModel: RequestOrderDetailsViewModel,
        orderNo: String
    ) {
        // 本次订单是否评价过
        val evaluated = content.data.travel_satisfaction_result.grade_result != 0
        // When the callback's first argument is true, it only shows an "already rated" toast. When
        // it is false, the chosen grade is submitted as a travel_satisfaction evaluation for this
        // order. Result code 0 switches the view to show that grade, other codes are only logged,
        // and request errors are toasted.
        starEvaluationView.setContent(
            "您可匿名评价本次订单", content.data.travel_satisfaction_result.grade_option_list,
            { isGroup, _grade ->
                when (isGroup) {
                    true -> {
                        ToastHelper.instance.showToast("您已经评价过")
                    }
                    else -> {
                        mRequestUserViewModel.submitRouteEvaluation(
                            orderNo,
                            _grade,
                            "travel_satisfaction",
                            {
                                when (it.code) {
                                    0 -> {
                                        DebugLog.warn("对乘客评价成功")
                                        starEvaluationView.showResult(_grade)
                                    }
                                    else -> {
                                        DebugLog.warn("对乘客评价成功 评价失败，$it")
                                    }
                                }
                            },
                            {
                                ToastHelper.instance.showToast(it.errorMessage)
                            })
                    }
                }
            })
        // This runs after setContent, so an order that is already rated displays its stored grade.
        if (evaluated) {
            starEvaluationView.showResult(content.data.travel_satisfaction_result.grade_result)
        }
    }

    /**
     * 返回上一级
     */
    open fun navigateBack(fragment: Fragment) {
        // Inside MapActivity the back press is forwarded as a synthetic back-key-up event, so the
        // activity's own handling decides what happens. Elsewhere the navigation controller pops
        // one destination.
        when (val activity = fragment.activity) {
            is MapActivity -> {
                activity.handleBackKey(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            }
            else -> {
                NavigationHelper.findNavController(fragment).navigateUp()
            }
        }
    }

    fun loadOrderInfo(fragment: Fragment) {
        // A host other than MapActivity leaves orderNo and businessType unchanged.
        when (val activity = fragment.activity) {
            is MapActivity -> {
                orderNo = activity.mOrderInfo?.order_no ?: ""
                businessType = activity.mOrderInfo?.business_type ?: 0
            }
        }
    }

    /**
     * 查询评价的结果
     */
    private fun queryRouteEvaluationContent(
        success: (RouteEvaluationResultContent) -> Unit,
        orderNo: String,
        failure: (AppException) -> Unit,
    ) {
        // launchRequest runs queryRateInfo. A response with code 0 goes to success, any other code
        // toasts the response msg, and request errors are logged and toasted.
        launchRequest(block = {
            apiService.queryRateInfo(orderNo)
        }, success = {
            if (it.code == 0) {
                success.invoke(it)
            } else {
                ToastHelper.instance.showToast(it.msg)
            }
        }, error = {
            Logger.error("获取评价信息出错" + it.errorMessage)
            ToastHelper.instance.showToast(it.errorMessage)
        })
    }

    fun updateOrderDetailsResult(orderDetailInfo: OrderDetailInfo) {
        Logger.debug("updateOrderDetailsResult", "updateOrderDetailsResult")
        // LiveData.value may only be set on the main thread, so the assignment is launched on
        // Dispatchers.Main. This lets callers on any thread use this method.
        CoroutineScope(Dispatchers.Main).launch {
            this@StateCompleteViewModel.orderDetailInfo.value = orderDetailInfo
        }
    }

}
