/*
 * Shows a payment QR code for an order and waits for it to be paid. initView reads the business
 * type and calls initData, which fetches the pay code, turns its Base64 URL into a QR image and
 * then starts polling the pay state. When polling reports payment, the order-complete screen opens
 * and this activity finishes. onStop cancels polling and onRestart runs initData again, so polling
 * only runs while the screen is visible.
 */
package com.milevia.baseapp.mvvm.view.page.home.initiate_collectio

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.milevia.baseapp.databinding.ActivityWaitingForPaymentBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.baseapp.mvvm.model.util.dialog.ErrorDialog
import com.milevia.baseapp.mvvm.model.util.qr.QrCreate
import com.milevia.baseapp.mvvm.view.page.usercenter.order.OrderCompleteActivity
import com.milevia.baseapp.mvvm.viewmodel.RequestInitiateCollectionViewModel
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import app.common.ToastHelper

/**
 * 等待付款
 */

class WaitingForPaymentActivity : BaseDbActivity<BaseViewModel, ActivityWaitingForPaymentBinding>() {
    private val viewModel by viewModels<RequestInitiateCollectionViewModel>()

    /**
     * Bound to the layout as its listener; goHome opens the home collection screen before
     * finishing so the user does not land back here.
     */
    inner class ClickProxy {
        fun goHome() {
            HomeInitiateCollectionActivity.start(this@WaitingForPaymentActivity)
            finish()
        }

        fun close() {
            finish()
        }
    }

    /**
     * Defaults to 1, the same fallback that initView uses when the intent carries no
     * business_type.
     */
    var businessType: Int = 1
        private set

    fun initData() {
        // With no order number there is nothing to fetch, so the screen closes and asks the user
        // to start the collection again.
        if (orderNo.isEmpty()) {
            finish()
            ToastHelper.showToast("请重新发起收款")
        } else {
            viewModel.getPayCode(orderNo, businessType, {
                if (it != null) {
                    mDatabind.setOrderInfo(it)
                    // pay_code_url arrives Base64-encoded; its decoded bytes become the text
                    // encoded into the QR image.
                    var s = String(Base64.decode(it.pay_code_url, Base64.DEFAULT))
                    QrCreate.createPayQRCode(s, mDatabind.qrCodeImage, lifecycleScope)
                    // Polling starts only after a pay code was received.
                    viewModel.loopPayState(orderNo, businessType) {
                        OrderCompleteActivity.jumpToOrderComplete(
                            this@WaitingForPaymentActivity, orderNo, false, null, businessType = businessType, toHome = true)
                        finish()
                    }
                } else {
                    openErrorDialog()
                }
            }, {
                openErrorDialog()

            })
        }
    }

    override fun initView(bundle: Bundle?) {
        mDatabind.setListener(ClickProxy())
        mDatabind.toolbar.toolbar.let {
            it.setTitle("收款中")
            it.setStatuesBarHeight(true)
            it.leftNavOnClick {
                finish()
            }
        }

        addLoadingObserve(viewModel)
        // This must be set before initData, because both the fetch and the polling use it.
        businessType = intent.getIntExtra("business_type", 1)
        initData()
    }

    private fun openErrorDialog() {
        // One callback retries initData and the other closes the screen.
        ErrorDialog.showDialog(
            this, "获取支付二维码出错，请重试?", "取消", "确认",
            { initData() },
            { finish() }
        )
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onRestart() {
        super.onRestart()
        // This restarts the fetch and polling that onStop cancelled.
        initData()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        //停止轮询
        super.onStop()
        viewModel.cancelLoopPayState()
    }

    companion object {

        /**
         * The business_type key written here is the one initView reads back.
         */
        fun start(activity: Activity, orderNo: String, businessType: Int) {
            val intent = Intent(activity, WaitingForPaymentActivity::class.java)
            val bundle = Bundle()
            bundle.putString("orderNo", orderNo)
            bundle.putInt("business_type", businessType)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

    }
}
