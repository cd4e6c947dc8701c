/*
 * Wraps the wallet and withdrawal endpoints of apiService, passing each call a request block, a
 * success handler, an error handler and a loading flag through the shared request extension.
 * Wallet info and the chosen bank card are posted to SingleLiveEvent fields, while other results
 * go to callbacks supplied by the caller. Non-zero codes and request errors become toasts, some
 * also logged through logMessage.
 */
package com.milevia.baseapp.mvvm.viewmodel

import androidx.lifecycle.viewModelScope
import app.common.ToastHelper
import app.net.ApiConfig
import logging.Logger
import com.milevia.baseapp.mvvm.model.data.bean.BankCardInfo
import com.milevia.baseapp.mvvm.model.data.bean.bank.BankListBeanList
import com.milevia.baseapp.mvvm.model.data.bean.wallet.WalletBlotterEntry
import com.milevia.baseapp.mvvm.model.data.bean.wallet.WalletInfoBean
import com.milevia.baseapp.mvvm.model.data.bean.wallet.WithdrawBlotterBean
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponent.base.viewmodel.SingleLiveEvent
import com.milevia.basecomponent.ext.request
import com.milevia.basecomponent.network.AppException
import java.util.Collections
import kotlinx.coroutines.cancel

class RequestWalletViewModel : BaseViewModel() {


    /**
     * Filled only by requestWalletInfo, and only when the reply has code 0 and non-null data.
     */
    val walletInfoLiveData = SingleLiveEvent<WalletInfoBean.Data>()
    /**
     * Set only through updateBankCard and read back by getCurrentBankCard.
     */
    val bankCardLiveData = SingleLiveEvent<BankCardInfo>()

    /**
     * success runs only for code 0 with non-null data; every other outcome ends in a toast, and
     * the caller gets no failure callback.
     */
    fun requestAvailableBalance(success: (WalletInfoBean.Data) -> Unit, showLoading: Boolean) {
        request({ apiService.getAvailAbleBalance() }, {
            if (it.code == 0) {
                if (it.data != null) {
                    success(it.data)
                } else {
                    ToastHelper.showToast("获取可提现金额，后台没有返回数据");
                }
            } else {
                ToastHelper.showToast(it.msg);
                logMessage("availableBalance" + it.msg)
            }
        }, {
            ToastHelper.showToast(it.errorMsg)
            logMessage("availableBalance" + it.errorMsg)
        }, showLoading)
    }

    /**
     * Returns null until updateBankCard has posted a card.
     */
    fun getCurrentBankCard(): BankCardInfo? {
        return bankCardLiveData.value
    }

    fun sendVerificationCode(mobile: String, success: (Boolean) -> Unit) {
        Logger.info("获取验证码" + mobile)
        val params = HashMap<String, Any>()
        params["phone"] = mobile
        params["biz_code"] = "WITHDRAWAL"
        request({
            // The JSON body is built inside the request block from the phone number and the
            // WITHDRAWAL biz_code.
            val body = ApiConfig.createJsonBody(params)
            apiService.requestVerifyCode(body)
        }, {
            // A "too frequent" reply means a code was already sent, so it counts as success
            val ok = it.code == 0 || it.msg == "操作太频繁,请稍后重试"
            success(ok)
        }, {
            // Errors report false to the caller, then show the error message.
            success(false)
            ToastHelper.showToast(it.errorMsg.toString())
        }, true)
    }

    fun logMessage(msg: String) {
        Logger.debug("wallet--" + msg)
    }

    /**
     * success gets null on a non-zero code, on a request error and on code 0 without data, so null
     * alone does not tell these cases apart.
     */
    fun requestBankCardList(success: (BankListBeanList.Data?) -> Unit) {
        request({ apiService.bankCardList() }, { t ->
            if (t.code == 0) {
                success(t.data)
            } else {
                ToastHelper.showToast(t.msg);
                success(null)
            }
        }, {
            success(null)
            ToastHelper.showToast(it.errorMsg)
        }, true)
    }

    fun updateBankCard(info: BankCardInfo?) {
        // A null card is ignored, so the card posted earlier stays in place.
        if (info != null) {
            this.bankCardLiveData.postValue(info)
        }
    }

    fun requestWalletBlotter(
        date: String,
        page_num: Int,
        success: (WalletBlotterEntry) -> Unit,
        error: (AppException) -> Unit
    ) {
        // Always asks for a page size of 5 for the given date and page_num.
        request({ apiService.walletBlotter(date, page_num, 5) }, {
            // A non-zero code only shows a toast; sorting and success still run with the same
            // reply.
            if (it.code != 0) {
                ToastHelper.showToast(it.msg)
            }
            try {
                // A missing data, page_result or list counts as size 0, so lists with fewer than
                // two entries are left unsorted.
                val size = it.data?.page_result?.list?.size ?: 0
                if (size > 1) {
                    Logger.debug("开始排序中")
                    Collections.sort(it.data.page_result.list, WalletDayComparator())
                }
            } catch (e: Exception) {
                // A sort failure, such as a day_time that WalletDayComparator cannot parse as a
                // number, only shows a toast, and success still gets the list.
                ToastHelper.showToast("钱包排序出了问题")
            }
            success(it)
        }, RequestWalletViewModelWalletBlotterClosure3(error), true)
    }

    fun requestWalletInfo(showLoading: Boolean) {
        request(RequestWalletViewModelWalletInfoClosure(), {
            if (it.code == 0) {
                if (it.data != null) {
                    walletInfoLiveData.postValue(it.data)
                } else {
                    ToastHelper.showToast("获取钱包信息，后台没有返回数据");
                }
            } else {
                ToastHelper.showToast(it.msg);
                logMessage("walletInfo" + it.msg)
            }
        }, {
            ToastHelper.showToast(it.errorMsg)
            logMessage("walletInfo" + it.errorMsg)
        }, showLoading)
    }

    fun requestWithdrawBlotter(
        page_num: Int,
        start_time: String,
        end_time: String,
        success: (WithdrawBlotterBean) -> Unit,
        error: (AppException) -> Unit
    ) {
        // Block, success and error are closure objects built from the page, the time range and the
        // caller's callbacks; the loading flag is always true.
        request(
            RequestWalletViewModelWithdrawBlotterClosure(page_num, start_time, end_time),
            RequestWalletViewModelWithdrawBlotterClosure2(success),
            RequestWalletViewModelWithdrawBlotterClosure3(error),
            true
        )
    }

    override fun onCleared() {
        // Cancels any coroutines still running in viewModelScope before the base cleanup.
        viewModelScope.coroutineContext.cancel()
        super.onCleared()
    }
}
