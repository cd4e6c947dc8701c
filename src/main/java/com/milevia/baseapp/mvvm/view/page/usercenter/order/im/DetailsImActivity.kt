/*
 * Shows the chat with the passenger of one order. initView reads the passenger extras, sets the
 * toolbar title and, when an order number is present, loads the common phrases; loadChat then
 * fetches the order detail to decide whether sending is allowed and sets up the chat view, while
 * the message history is requested alongside and pushed into the shared event bus list.
 * createObserver forwards every later change of that list to the chat view.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.order.im

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.common.ToastHelper
import com.milevia.baseapp.databinding.ActivityMapDetailToImBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.model.data.bean.im.Info
import com.milevia.baseapp.mvvm.viewmodel.RequestOrderStartViewModel
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.driver.R
import logging.Logger

/**
 * 订单详情里的 IM：与本单乘客的聊天记录、常用语和发送消息（订单结束后只能查看）
 */
class DetailsImActivity : BaseDbActivity<BaseViewModel, ActivityMapDetailToImBinding>() {

    /**
     * A second view model next to mViewModel; its loading events are tied to this page in
     * initView.
     */
    val orderStartViewModel: RequestOrderStartViewModel by viewModels()

    /** 乘客 id，发送消息时使用 */
    var passengerId: String? = null

    private var passengerPhone: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Either extra may be null when start was called without it; both can be filled in later
        // from order data.
        passengerId = intent.getStringExtra(PASSENGER_ID)
        passengerPhone = intent.getStringExtra(PASSENGER_PHONE)
        mDatabind.toolbarBinding.toolbar.apply {
            setStatuesBarHeight(true)
            setTitle(titleOf(passengerPhone))
            leftNavOnClick { finish() }
        }
        // An empty order number closes the page before any request is made.
        if (orderNo.isEmpty()) {
            ToastHelper.showToast("订单号为空")
            finish()
            return
        }
        addLoadingObserve(orderStartViewModel)
        orderStartViewModel.imCommonPhrase({ phrases ->
            loadChat(phrases.data.list)
        }, {
            Logger.error("获取常用语失败 ${it.errorMsg}")
            // A failed phrase request still opens the chat, just without phrases.
            loadChat(ArrayList())
        })
    }

    override fun createObserver() {
        super.createObserver()
        eventBus.imOrderMsgListLiveData.observe(this) {
            mDatabind.imView.updateMessages(it, orderNo)
        }
    }

    /** 取订单详情后打开聊天：订单未结束时可以发送 */
    private fun loadChat(phrases: ArrayList<Info>) {
        orderStartViewModel.getOrderDetail(orderNo, { detail ->
            if (passengerPhone.isNullOrEmpty()) {
                // The phone from the order detail replaces the title only when none came with the
                // intent.
                passengerPhone = detail.passenger_end_phone
                mDatabind.toolbarBinding.toolbar.setTitle(titleOf(passengerPhone))
            }
            // States below 55 count as ongoing: 54 allows sending, while 55 or more opens the chat
            // read-only.
            val enableSend = detail.order_state < ORDER_STATE_FINISHED
            if (enableSend && passengerId.isNullOrEmpty()) {
                // The passenger id is fetched only when sending is possible and none was passed
                // in; a failure leaves it null.
                orderStartViewModel.getDrivingOrder(orderNo, { orderInfo ->
                    passengerId = orderInfo.passenger_id
                }, {}, false)
            }
            // The chat starts with whatever messages the bus already holds; the history from
            // queryImMsg arrives later through the observer in createObserver.
            mDatabind.imView.setupChat(
                this,
                R.layout.item_im,
                orderNo,
                eventBus.imOrderMsgListLiveData.value ?: ArrayList(),
                phrases,
                enableSend
            )
        }, {
            ToastHelper.showToast(it.errorMsg)
        })
        // Started right after getOrderDetail is sent rather than after it returns, so the two
        // requests may finish in either order.
        orderStartViewModel.queryImMsg(orderNo) { bean ->
            eventBus.updateImOrderMsgListLiveData(bean.data.list)
        }
    }

    /**
     * For example "1234" gives "尾号1234"; null or empty gives the generic title.
     */
    private fun titleOf(phone: String?): String =
        if (phone.isNullOrEmpty()) "联系乘客" else "尾号$phone"

    override fun onResume() {
        super.onResume()
        try {
            mDatabind.imView.showPhrases()
        } catch (e: Exception) {
            Logger.error(e.message)
        }
    }

    override fun onDestroy() {
        try {
            mDatabind.imView.release()
        } catch (e: Exception) {
            Logger.error(e.message)
        }
        super.onDestroy()
    }

    companion object {
        private const val PASSENGER_ID = "passengerId"
        private const val PASSENGER_PHONE = "passengerPhone"

        /** 订单结束（>= 55）后只能查看聊天记录 */
        private const val ORDER_STATE_FINISHED = 55

        /**
         * JvmOverloads lets Java callers leave out the trailing passenger id and phone.
         */
        @JvmStatic
        @JvmOverloads
        fun start(activity: Activity, orderNo: String, passengerId: String? = null, passengerPhone: String? = null) {
            val intent = Intent(activity, DetailsImActivity::class.java)
            intent.putExtra("orderNo", orderNo)
            intent.putExtra(PASSENGER_ID, passengerId)
            intent.putExtra(PASSENGER_PHONE, passengerPhone)
            activity.startActivity(intent)
        }
    }
}
