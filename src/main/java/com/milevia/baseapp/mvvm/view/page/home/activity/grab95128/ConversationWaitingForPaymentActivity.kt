/*
 * Shows a payment QR code for an order and waits until the order is paid. initView reads the
 * business type and evaluation flag from the intent, then initData fetches the pay code through
 * requestViewModel, draws the Base64-decoded URL as a QR image and starts polling the pay state.
 * When payment is seen, it opens the order-complete or detail screen and finishes. Polling is
 * cancelled in onStop and restarted by initData in onRestart. backPage lives in the companion, so
 * every instance shares it and the latest start call decides where back leads.
 */
package com.milevia.baseapp.mvvm.view.page.home.activity.grab95128

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.common.ToastHelper
import com.milevia.baseapp.databinding.ActivityWaitingForPaymentConversationBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.baseapp.mvvm.model.data.bean.meter.MeterFeeDetailsBean
import com.milevia.baseapp.mvvm.model.util.dialog.ErrorDialog
import com.milevia.baseapp.mvvm.model.util.qr.QrCreate
import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.card.LogUtil
import com.milevia.baseapp.mvvm.view.page.usercenter.order.Conversation95128DetailActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.order.OrderCompleteActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.order.conversation95128.ConversationActivity
import com.milevia.baseapp.mvvm.viewmodel.RequestInitiateCollectionViewModel
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import ext.visibleOrGone

class ConversationWaitingForPaymentActivity : BaseDbActivity<BaseViewModel, ActivityWaitingForPaymentConversationBinding>() {

    private val requestViewModel by viewModels<RequestInitiateCollectionViewModel>()

    /**
     * Written only in initView, from the extras that start puts in; outside code can read it but
     * not change it.
     */
    @Volatile
    var businessType = 3 //业务类型
        private set
    @Volatile
    var isEvaluation = false //是否评价
        private set
    lateinit var proxyClick: ProxyClick

    override fun initView(savedInstanceState: Bundle?) {
        proxyClick = ProxyClick()
        mDatabind.setListener(proxyClick)
        mDatabind.toolbar.toolbar.apply {
            setTitle("收款中")
            this.setStatuesBarHeight(true)
            leftNavOnClick {
                back()
            }
        }
        addLoadingObserve(requestViewModel)
        // Falls back to 3 when the "business_type" extra is absent.
        businessType = intent.getIntExtra("business_type", 3)
        isEvaluation = intent.getBooleanExtra("evaluation", false)
        LogUtil.e("business_type $businessType")
        initData()
    }

    override fun createObserver() {
        super.createObserver()
        ConversationActivity.observeOrderEvents(this, orderNo)
    }

    fun initData() {
        // With no order number, no request is made: the screen closes and asks the user to start
        // collection again.
        if (orderNo.isEmpty()) {
            finish()
            ToastHelper.showToast("请重新发起收款")
            return
        }
        requestViewModel.getPayCode(
            orderNo,
            businessType,
            {
                // A null result is treated like a failed request and shows the same retry dialog.
                it?.let {
                    mDatabind.setOrderInfo(it)
                    //是否支持线下支付
                    mDatabind?.confirmShadowButton?.visibleOrGone(it.has_offline_pay == true)
                    // pay_code_url holds Base64 text, so it is decoded to the plain string before
                    // the QR image is drawn.
                    QrCreate.createPayQRCode(
                        String(Base64.decode(it.pay_code_url, Base64.DEFAULT)),
                        mDatabind.qrCodeImage,
                        lifecycleScope
                    )
                    //循环请求支付状态
                    requestViewModel.loopPayState(orderNo, businessType, {
                        // An evaluation flow goes to the order-complete screen; otherwise the
                        // detail screen opens with "home" as its source.
                        if (isEvaluation) {
                            OrderCompleteActivity.jumpToOrderComplete(
                                this,
                                orderNo,
                                false,
                                null,
                                businessType
                            )
                        } else {
                            Conversation95128DetailActivity.start(this, it, "home")
                        }
                        // Finishing after navigation keeps the waiting page off the back stack.
                        finish()
                    })
                } ?: showQrErrorDialog()
            },
            {
                showQrErrorDialog()
            }
        )
    }

    /**
     * Confirm re-runs initData for a new request; cancel closes the screen.
     */
    private fun showQrErrorDialog() {
        ErrorDialog.showDialog(
            this,
            "获取支付二维码出错，请重试?",
            "取消",
            "确认",
            { initData() },
            { finish() })
    }

    /**
     * Routes the system back key through back().
     */
    override fun onBackPressed() {
        back()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onRestart() {
        super.onRestart()
        // Returning from stopped fetches the code again, which restarts the polling that onStop
        // cancelled.
        initData()
    }

    override fun onResume() {
        super.onResume()
        mDatabind?.confirmShadowButton?.visibleOrGone(MeterFeeDetailsBean.orderPayType != 1)
    }

    override fun onStop() {
        super.onStop()
        // Stops polling while the screen is not visible.
        requestViewModel.cancelLoopPayState()
    }

    fun back() {
        // From the order list this simply closes; otherwise it opens HomeHostActivity and leaves
        // this activity running.
        if (backPage == "orderList") {
            finish()
        } else {
            startActivity(Intent(this, HomeHostActivity::class.java))
        }
    }

    inner class ProxyClick {

        fun openConversation() {
            ConversationActivity.commitPaid(
                this@ConversationWaitingForPaymentActivity,
                requestViewModel,
                orderNo,
                isEvaluation,
                businessType
            )
        }

        fun openInitiateCollection() {
            ConversationInitiateCollectionAndChangeActivity.start(
                this@ConversationWaitingForPaymentActivity,
                orderNo,
                isEvaluation,
                businessType
            )
        }
    }

    companion object {
        /**
         * Static and shared by all instances; it keeps its value between launches until start sets
         * it again.
         */
        var backPage = "orderList"

        /**
         * 启动界面
         */
        fun start(
            activity: Activity,
            orderNo: String,
            businessType: Int,
            backPage: String,
            isEvaluation: Boolean,
        ) {
            // Set before the launch so back() in the new activity sees this value.
            Companion.backPage = backPage
            val intent = Intent(activity, ConversationWaitingForPaymentActivity::class.java)
            val bundle = Bundle()
            // Keys must match the ones read in initView: "evaluation" and "business_type".
            bundle.putString("orderNo", orderNo)
            bundle.putBoolean("evaluation", isEvaluation)
            bundle.putInt("business_type", businessType)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }
}
