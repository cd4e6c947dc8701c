/*
 * Shows the detail of one application, looked up by the number held in the companion object.
 * initView sets up the toolbar and loading observers, then initData fetches the detail, binds it
 * to the layout and updates the state view. The bottom button dials customer service, and the
 * contract link fetches a URL and opens it in a browser. Callers go through jumpToActivity so the
 * number is set before the screen starts.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.card

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import logging.Logger
import com.milevia.baseapp.databinding.ActivityApplyResultDetailBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.baseapp.mvvm.viewmodel.RequestAddBankViewModel
import com.milevia.baseapp.mvvm.viewmodel.RequestCouponsViewModel
import com.milevia.baseapp.mvvm.viewmodel.RequestOrderStartViewModel
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import app.common.ToastHelper
import number.NumberFormatter

/**
 * 申请结果详情
 * 按申请单号查询
 */
class ApplyResultDetailActivity :
    BaseDbActivity<BaseViewModel, ActivityApplyResultDetailBinding>() {

    private val requestCouponsViewModel: RequestCouponsViewModel by viewModels()

    companion object {
        @Volatile
        var mApplicationNo: String = ""

        /*
         *   记录申请单号并跳转
         */
        fun jumpToActivity(mActivity: Activity, applicationNo: String) {
            mApplicationNo = applicationNo
            mActivity.startActivity(Intent(mActivity, ApplyResultDetailActivity::class.java))
        }
    }

    private fun clickCouponsTask() {
        // Binds the bottom button's label and click handler, so tapping it fetches the service
        // number and dials it.
        mDatabind.bottomButton.bindButton("联系客服") { clickCallCustomerServicePhone() }
    }

    val requestAddBankViewModel by viewModels<RequestAddBankViewModel>()

    private fun initData() {
        requestCouponsViewModel.couponsApplyResultDetail(
            mApplicationNo,
            {
                mDatabind.setDetail(it)
                // The !! throws if the state or its name is null. The catch then skips only the
                // state view update, and the detail stays bound.
                try {
                    //改状态处
                    mDatabind.contractStateView.updateState(
                        it.application_state!!,
                        it.application_state_name!!
                    )
                }catch (e:java.lang.Exception){
                    // 状态显示失败时忽略
                }
            }, {
            }
        )
        // This runs right after the request is issued, not in its callback, so the button is wired
        // even when the request fails.
        clickCouponsTask()
    }

    //联系客服
    fun clickCallCustomerServicePhone() {
        requestAddBankViewModel.getCustomerServicePhone {
            // A null response skips dialing.
            it?.apply {
                RequestOrderStartViewModel.dialPhone(this.data, this@ApplyResultDetailActivity)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolBar.apply {
            this.setStatuesBarHeight(true)
            leftNavOnClick { finish() }
        }
        mDatabind.setProxyClick(ProxyClick())
        // The observers are added before initData so that the first request's loading state is
        // shown.
        addLoadingObserve(requestCouponsViewModel)
        addLoadingObserve(requestAddBankViewModel)
        initData()
    }


    //点击合同跳转到浏览器
    fun openUrlInBrowser(application_no: String) {
        requestCouponsViewModel.couponsUrl(application_no, { url ->
            if (url == null || url.trim().isEmpty()) {
                ToastHelper.instance.showToast("合同地址不存在")
            } else {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                startActivity(intent)
                Logger.log("openUrlInBrowser $url")
            }
        }, { text ->
        })
    }

    inner class ProxyClick {
        fun contractUrl(application_no: String) {
            openUrlInBrowser(application_no)
        }

        //计算金额需要字符串
        fun getUnitString(integer: Int?): String {
            // A null amount gives "0元". Any other value is formatted as text with "元" appended.
            return if (integer == null) "0元" else NumberFormatter.instance.format(integer.toString()) + "元"
        }
        //计算金额需要字符串
        fun getInt2YuanString(integer: Int?): String {
            // This text is returned only if format throws. A null amount returns "0.00" without
            // formatting.
            var yuanInt = "数据异常"
            try {
                yuanInt = if (integer == null) "0.00"
                else
                    NumberFormatter.instance.format(integer.toString())

            } catch (e: Exception) {
            }
            return yuanInt
        }
    }
}
