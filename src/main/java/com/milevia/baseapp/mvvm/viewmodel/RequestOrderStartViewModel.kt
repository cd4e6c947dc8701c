/*
 * Serves the driver's in-progress order screens. Each order action forwards its arguments into
 * request closures and hands them, with the caller's success and error callbacks, to launchData
 * from BaseViewModel. The actions cover fetching the driving order, its detail or the order list,
 * arrival, drop-off, passenger check, destination range, navigation click, cancel, rest after
 * finishing, chat phrases and messages, and phone lookup. After an order is grabbed, it shows a
 * contact-passenger dialog and stores the popup in currentPopup; a SharedPreferences key remembers
 * order numbers whose dialog the driver already handled, so it is not shown again. Phone dialing
 * lives in a companion function, so it can be used without an instance.
 */
package com.milevia.baseapp.mvvm.viewmodel

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.lxj.xpopup.interfaces.OnCancelListener
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.xpopup.core.BasePopupView
import com.milevia.baseapp.mvvm.model.data.bean.CancelCountData
import com.milevia.baseapp.mvvm.model.data.bean.im.ImMsgBean
import com.milevia.baseapp.mvvm.model.data.bean.im.ImMsgCommonPhraseBean
import com.milevia.baseapp.mvvm.model.data.bean.order.OnlinePayTypeEnum
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListInfo
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListNew
import com.milevia.baseapp.mvvm.model.data.network.tcp.TakingOrderService
import com.milevia.baseapp.mvvm.model.ext.showContactPassengerDialog
import com.milevia.baseapp.mvvm.model.ext.showFixedWidthCountdownDialog
import com.milevia.baseapp.mvvm.view.customView.CommissionTagType
import com.milevia.baseapp.mvvm.view.customView.CountdownDialog
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponent.ext.launchData
import com.milevia.basecomponent.network.AppException
import com.milevia.basecomponent.network.EmptyData
import com.milevia.basecomponent.network.EmptyDataBoolean
import com.milevia.driver.R
import debug.DebugLog
import kotlinx.coroutines.Job
import logging.Logger
import orderapi.OrderApi
import app.common.ToastHelper
import app.order.settings.TtsSettings

/**
 * Every OrderApi override funnels into launchData, so how a request runs and reports its outcome
 * is decided by launchData, not by this class.
 */
class RequestOrderStartViewModel : BaseViewModel(), OrderApi {
    /**
     * Holds the Job returned by the last navigation-click request so a new click can cancel it;
     * only driverClickNavigation reads or writes it.
     */
    private var navigationJob: Job? = null
    /**
     * Popup shown by the most recent grab-success dialog; it is overwritten on each show and never
     * cleared in this class, so it may still refer to a dismissed popup.
     */
    var currentPopup: BasePopupView? = null

    override fun getDrivingOrder(
            orderNo: String,
            success: (OrderInfo) -> Unit,
            error: (AppException) -> Unit,
            isShowDialog: Boolean
    ) {
        DebugLog.warn("获取进行中的订单isShowDialog$isShowDialog")
        // The fourth argument forwards the caller's isShowDialog flag. By contrast, getOrderDetail
        // and driverClickNavigation always pass true, and the other requests leave the argument
        // out.
        launchData(
                RequestOrderStartViewModelGetDrivingOrderClosure(orderNo),
                RequestOrderStartViewModelGetDrivingOrderClosure2(success),
                RequestOrderStartViewModelGetDrivingOrderClosure3(error),
                isShowDialog
        )
    }

    override fun getOrderDetail(
            orderNo: String,
            success: (OrderDetailInfo) -> Unit,
            error: (AppException) -> Unit
    ) {
        DebugLog.warn("获取订单详情 getOrderDetail$orderNo")
        launchData(
                RequestOrderStartViewModelGetOrderDetailClosure(orderNo),
                RequestOrderStartViewModelGetOrderDetailClosure2(success),
                RequestOrderStartViewModelGetOrderDetailClosure3(error),
                true
        )
    }

    override fun getOrderList(
            pageNo: Int,
            pageSize: Int,
            success: (OrderListNew.Data) -> Unit,
            error: (AppException) -> Unit
    ) {
        DebugLog.warn("获取订单列表")
        // The error callback goes to both the second and third closures, so the success-side
        // closure is given it too.
        launchData(
                RequestOrderStartViewModelGetOrderListClosure(pageNo, pageSize),
                RequestOrderStartViewModelGetOrderListClosure2(success, error),
                RequestOrderStartViewModelGetOrderListClosure3(error)
        )
    }

    override fun driverArrive(
            orderNo: String,
            driver_lng: String,
            driver_lat: String,
            passengerCount: Int,
            success: (EmptyData) -> Unit,
            error: (AppException) -> Unit
    ) {
        DebugLog.warn("司机到达上车点orderNo" + orderNo + "  driver_lng" + driver_lng + " driver_lat" + driver_lat)
        // The closure takes latitude before longitude, the reverse of this method's parameter
        // order.
        launchData(
                RequestOrderStartViewModelDriverArriveClosure(orderNo, driver_lat, driver_lng, passengerCount),
                RequestOrderStartViewModelDriverArriveClosure2(success),
                RequestOrderStartViewModelDriverArriveClosure3(error)
        )
    }

    override fun delivered(
            orderNo: String,
            driverLng: String?,
            driverLat: String?,
            passengerCount: Int,
            success: (EmptyData) -> Unit,
            error: (AppException) -> Unit
    ) {
        DebugLog.warn("司机到达下车点orderNo" + orderNo + "  driver_lng" + driverLng + " driver_lat" + driverLat)
        // As in getOrderList, error goes to both closures. Unlike driverArrive, the coordinates
        // may be null here, and they are again passed latitude first.
        launchData(
                RequestOrderStartViewModelDeliveredClosure(orderNo, driverLat, driverLng, passengerCount),
                RequestOrderStartViewModelDeliveredClosure2(success, error),
                RequestOrderStartViewModelDeliveredClosure3(error)
        )
    }

    override fun verifyPassenger(
            orderNo: String,
            passenger_end_phone: String,
            driver_lng: String,
            driver_lat: String,
            passengerCount: Int,
            success: (EmptyData) -> Unit,
            error: (AppException) -> Unit
    ) {
        // The request closure receives the coordinates as lat then lng. The success closure
        // receives the order number, the phone, the coordinates as lng then lat, and both
        // callbacks.
        launchData(
                RequestOrderStartViewModelVerifyPassengerClosure(
                        orderNo,
                        driver_lat,
                        driver_lng,
                        passenger_end_phone,
                        passengerCount
                ),
                RequestOrderStartViewModelVerifyPassengerClosure2(
                        orderNo,
                        passenger_end_phone,
                        driver_lng,
                        driver_lat,
                        success,
                        error
                ),
                RequestOrderStartViewModelVerifyPassengerClosure3(error)
        )
    }

    override fun driverIsDestinationScope(
            orderNo: String,
            driver_lat: String,
            driver_lng: String,
            point_lat: String,
            point_lng: String,
            passengerCount: Int,
            success: (EmptyDataBoolean) -> Unit,
            error: (AppException) -> Unit
    ) {
        DebugLog.warn(
                "计算距离，司机到终点，终点orderNo" + orderNo +
                        "  driver_lng" + driver_lng +
                        " driver_lat" + driver_lat +
                        " point_lng" + point_lng +
                        " point_lat" + point_lat
        )
        // Driver and point coordinates each go in lat-then-lng order; the result reaches success
        // as an EmptyDataBoolean.
        launchData(
                RequestOrderStartViewModelDriverIsDestinationScopeClosure(
                        orderNo,
                        driver_lat,
                        driver_lng,
                        point_lat,
                        point_lng,
                        passengerCount
                ),
                RequestOrderStartViewModelDriverIsDestinationScopeClosure2(success),
                RequestOrderStartViewModelDriverIsDestinationScopeClosure3(error)
        )
    }


    /**
     * The phoneType and nullable sn go into the request closure, and the looked-up number reaches
     * success as a nullable String. That value can be fed to callPhone, where null shows a toast
     * instead of dialing.
     */
    fun getPhone(
            phoneType: String,
            sn: String?,
            success: (String?) -> Unit,
            error: (AppException) -> Unit
    ) {
        launchData(
                RequestOrderStartViewModelGetPhoneClosure(phoneType, sn),
                RequestOrderStartViewModelGetPhoneClosure2(success),
                RequestOrderStartViewModelGetPhoneClosure3(error)
        )
    }

    /**
     * Uses the default directCall = false, so a phone number always opens ACTION_DIAL (the dialer
     * with the number filled in), even when CALL_PHONE is granted.
     */
    fun callPhone(phone: String?, activity: Activity) {
        dialPhone(phone, activity)
    }

    override fun driverClickNavigation(
            orderNo: String,
            passengerCount: Int,
            success: (EmptyData) -> Unit,
            error: (AppException) -> Unit
    ) {
        DebugLog.warn("司机点击了导航orderNo" + orderNo + " ")
        // Cancelling the previous job first means rapid repeated taps leave only the latest
        // navigation request running; cancelling a finished or null job does nothing.
        navigationJob?.cancel()
        // The order number also goes to the success closure, and true is passed as the fourth
        // launchData argument, as in getOrderDetail.
        navigationJob = launchData(
                RequestOrderStartViewModelDriverClickNavigationClosure(orderNo, passengerCount),
                RequestOrderStartViewModelDriverClickNavigationClosure2(success, orderNo),
                RequestOrderStartViewModelDriverClickNavigationClosure3(error),
                true
        )
    }

    override fun driverCancel(
            orderNo: String,
            cancel_reason: String,
            driverLng: String?,
            driverLat: String?,
            passengerCount: Int,
            success: (EmptyData) -> Unit,
            error: (AppException) -> Unit
    ) {
        // When passengerCount equals OrderListInfo.CONVERSATION_95128_ORDER, TakingOrderService is
        // marked busy before the cancel request is sent. The flag is therefore set whether the
        // request later succeeds or fails.
        if (passengerCount == OrderListInfo.CONVERSATION_95128_ORDER) {
            TakingOrderService.setOrderBusy(true)
        }
        launchData(
                RequestOrderStartViewModelDriverCancelClosure(
                        orderNo,
                        driverLat,
                        driverLng,
                        cancel_reason,
                        passengerCount
                ),
                RequestOrderStartViewModelDriverCancelClosure2(success),
                RequestOrderStartViewModelDriverCancelClosure3(error)
        )
    }

    override fun getTodayCancelableCount(
            activity: MapActivity?,
            success: (CancelCountData) -> Unit,
            error: (AppException) -> Unit
    ) {
        DebugLog.warn("司机获取取消次数")
        launchData(
                RequestOrderStartViewModelGetTodayCancelableCountClosure(),
                RequestOrderStartViewModelGetTodayCancelableCountClosure2(success),
                {}
        )
    }

    override fun restAfterFinished(
            activity: MapActivity,
            orderNo: String,
            resting: Boolean,
            success: (EmptyData) -> Unit,
            error: (AppException) -> Unit
    ) {
        DebugLog.warn("司机点击完成订单后休息orderNo" + orderNo + " resting" + resting)
        // Besides success, the success closure gets this view model, the order number and the
        // activity.
        launchData(
                RequestOrderStartViewModelRestAfterFinishedClosure(orderNo, resting),
                RequestOrderStartViewModelRestAfterFinishedClosure2(success, this, orderNo, activity),
                RequestOrderStartViewModelRestAfterFinishedClosure3(error)
        )
    }

    override fun imCommonPhrase(
            success: (ImMsgCommonPhraseBean) -> Unit,
            error: (AppException) -> Unit
    ) {
        launchData(
                RequestOrderStartViewModelImCommonPhraseClosure(),
                RequestOrderStartViewModelImCommonPhraseClosure2(success),
                RequestOrderStartViewModelImCommonPhraseClosure3(error)
        )
    }

    override fun queryImMsg(
            orderNo: String,
            success: (ImMsgBean) -> Unit,
            error: (AppException) -> Unit
    ) {
        // Reuses the same Closure5 success wrapper as the overload below, and passes the caller's
        // error callback straight through without wrapping it.
        launchData(
                RequestOrderStartViewModelQueryImMsgClosure(orderNo),
                RequestOrderStartViewModelQueryImMsgClosure5(success),
                error
        )
    }

    /**
     * This overload has no error callback. It builds its request from Closure4 instead of the
     * closure used above, and passes an empty lambda as the error handler.
     */
    fun queryImMsg(orderNo: String, success: (ImMsgBean) -> Unit) {
        launchData(
                RequestOrderStartViewModelQueryImMsgClosure4(orderNo),
                RequestOrderStartViewModelQueryImMsgClosure5(success),
                {}
        )
    }

    override fun queryImUnreadMessages(
            orderNo: String,
            success: (Int) -> Unit,
            error: (AppException) -> Unit
    ) {
        launchData(
                RequestOrderStartViewModelQueryImUnreadMessagesClosure(orderNo),
                RequestOrderStartViewModelQueryImUnreadMessagesClosure2(success),
                {}
        )
    }

    /**
     * Passes directCall = true, so the call starts at once via ACTION_CALL when CALL_PHONE has
     * been granted, and falls back to the dialer when it has not.
     */
    fun callPhoneWithPermission(phone: String?, activity: Activity) {
        dialPhone(phone, activity, true)
    }

    /**
     * The dialog's contact and close handlers write the order number into auto_call_order_no, and
     * the check below compares against that key. Once the driver has handled the dialog for an
     * order, later calls for it show nothing.
     */
    fun successfulOrderGrabbingDialog(
            view: View?,
            activity: Activity,
            orderInfo: OrderInfo?,
            clickCallPhoneToPassenger: OnCancelListener,
            backTodoCancelTimerCallback: (() -> Unit)?,
            passengerCount: Int = 0
    ) {
        // When the stored number matches this order's number, the dialog was already handled for
        // this order, so the method returns before posting anything.
        if (SPUtils.getInstance().getString(
                        "auto_call_order_no",
                        "123"
                ) == orderInfo?.order_no
        ) {
            //同一单子
            return
        }
        // Read once before the delay, so the 5-or-0 countdown and the button text follow the
        // setting as it was at call time.
        val showCallPassengerDialogInterval = TtsSettings.isOrderJumpEnabled()
        // The 50 ms post shows the dialog after the view's pending queue work; when view is null,
        // the safe call skips posting and no dialog appears.
        view?.postDelayed({
            showSuccessfulGrabDialog(
                    orderInfo,
                    showCallPassengerDialogInterval,
                    activity,
                    this,
                    passengerCount,
                    clickCallPhoneToPassenger,
                    backTodoCancelTimerCallback,
            )
        }, 50)
    }


    /**
     * Platform-pricing orders get the contact dialog with route, commission, mileage and passenger
     * count. Everything else, including a null orderInfo, gets the countdown dialog built from
     * content.
     */
    private fun showSuccessfulGrabDialog(
            orderInfo: OrderInfo?,
            showCallPassengerDialogInterval: Boolean,
            activity: Activity,
            model: RequestOrderStartViewModel,
            passengerCount: Int,
            clickCallPhoneToPassenger: OnCancelListener,
            backTodoCancelTimerCallback: (() -> Unit)?,
    ) {
        // Wraps the start point name, or a fixed fallback text when it is null, between two copies
        // of the same marker. For example, a start name "A" yields marker, "A", marker, and the
        // log line below prints the result.
        val content = "milevia${
            orderInfo?.start_point_name
                    ?: "抢单成功"
        }milevia"
        Logger.info("replace $content ${orderInfo?.start_point_name}")
        if (orderInfo != null && orderInfo.online_pay_type == OnlinePayTypeEnum.PLATFORM_PRICING.type) {
            //增加抢单完成弹窗

            val commissionType = when {
                // commission_order is a nullable Boolean, so the checks are ordered. True with
                // traffic_channel 1 gives COMMISSION_AGGREGATE, true with any other channel (say
                // 2) gives COMMISSION, false gives FREE, and null falls through to NONE.
                orderInfo.commission_order == true && orderInfo.traffic_channel == 1 -> {
                    CommissionTagType.COMMISSION_AGGREGATE
                }

                orderInfo.commission_order == true -> {
                    CommissionTagType.COMMISSION
                }

                orderInfo.commission_order == false -> {
                    CommissionTagType.FREE
                }

                else -> {
                    CommissionTagType.NONE
                }
            }
            // Missing names fall back to "--", mileage to "0" and the driver phone to a text
            // placeholder; the commission amount and passengerCount become text through string
            // templates.
            currentPopup = activity.showContactPassengerDialog(
                    orderInfo.start_point_name ?: "--",
                    orderInfo.end_point_name ?: "--",
                    "${orderInfo.estimate_commission_amount}",
                    orderInfo.mileage ?: "0",
                    "${passengerCount}",
                    orderInfo.driver_end_phone ?: "自己的",
                    count = if (showCallPassengerDialogInterval) {
                        // The count is 5 when the setting is on and 0 otherwise; the finish
                        // listener is a closure built from the call listener, the order and this
                        // view model.
                        5
                    } else {
                        0
                    },
                    commissionTag = commissionType,
                    onContactClick = {
                        clickCallPhoneToPassenger.onCancel()
                        SPUtils.getInstance().put(
                                "auto_call_order_no",
                                orderInfo.order_no
                        )
                    },
                    onCloseClick = {
                        Logger.info("司机主动关拨打电话弹窗" + orderInfo.order_no)
                        SPUtils.getInstance().put(
                                "auto_call_order_no",
                                orderInfo.order_no
                        )
                    },
                    countDownFinishListener = RequestOrderStartViewModelSuccessfulOrderGrabbingDialogClosure1x1x3(
                            clickCallPhoneToPassenger,
                            orderInfo,
                            model
                    )
            )
        } else {
            // The result is cast to CountdownDialog so the dismiss, user-close and auto-close
            // listeners can be attached; the cast throws if another popup type comes back.
            currentPopup = (activity.showFixedWidthCountdownDialog(
                    content,
                    " ( 尾号${
                        orderInfo?.driver_end_phone
                    } ) ",
                    "取消",
                    if (showCallPassengerDialogInterval) CountdownDialog.getSuffix() else "联系乘客",
                    false,
                    R.layout.view_popup_successful_order_grabbing_dialog,
                    0,
                    {
                        // Contact button: runs the caller's call action, then records the order
                        // number so this dialog is not shown again for it.
                        clickCallPhoneToPassenger.onCancel()
                        SPUtils.getInstance().put(
                                "auto_call_order_no",
                                orderInfo?.order_no
                        )
                    },
                    {
                        // The second handler only records the order number, without starting a
                        // call.
                        SPUtils.getInstance().put(
                                "auto_call_order_no",
                                orderInfo?.order_no
                        )
                    },
                    countdownType = if (showCallPassengerDialogInterval) {
                        // countdownType mirrors the same 5-or-0 choice as the button text above.
                        5
                    } else {
                        0
                    }
            ) as CountdownDialog).also {
                // Any dismissal runs the caller's cancel-timer callback, if one was given.
                it.dismissListener = {
                    backTodoCancelTimerCallback?.invoke()
                }
                // A manual close by the driver is logged and records the order number, so later
                // calls for the same order return early.
                it.userCloseListener = {
                    Logger.info("司机主动关拨打电话弹窗" + orderInfo?.order_no)
                    SPUtils.getInstance().put(
                            "auto_call_order_no",
                            orderInfo?.order_no
                    )
                }
                // When the countdown closes the dialog by itself, the call action runs; this path
                // does not write the order number.
                it.autoCloseListener = {
                    clickCallPhoneToPassenger.onCancel()
                }
            }
        }
    }

    companion object {
        /**
         * Shared by callPhone and callPhoneWithPermission. A null phone gives a toast, a tablet
         * gets an info dialog showing the number, and any other device gets a tel: intent.
         */
        fun dialPhone(phone: String?, activity: Activity, directCall: Boolean = false) {
            if (phone != null) {
                // Tablets get a dialog that shows the number with only a confirm button, and no
                // intent is started.
                if (DeviceUtils.isTablet()) {
                    activity.showFixedWidthCountdownDialog(
                            "请使用手机拨打电话",
                            phone,
                            "",
                            "确认",
                            false,
                            R.layout.view_popup_grab_phone,
                            0,
                            {},
                            {})
                } else {
                    activity.startActivity(
                            if (directCall && PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                                // ACTION_CALL is used only when directCall is true and CALL_PHONE
                                // is granted, since starting it without that permission throws a
                                // SecurityException.
                                Intent(
                                        Intent.ACTION_CALL,
                                        Uri.parse("tel:$phone")
                                )
                            } else {
                                // ACTION_DIAL needs no permission; it opens the dialer with the
                                // number filled in and leaves the call to the user.
                                Intent(
                                        Intent.ACTION_DIAL,
                                        Uri.parse("tel:$phone")
                                )
                            }
                    )
                }
            } else {
                // A null phone is reported to the driver as the trip for this order having ended.
                ToastHelper.instance.showToast("本单行程已经结束")
            }
        }
    }
}
