/*
 * Wraps the bank-card HTTP calls used by the add-bank screen: fetching a service phone, listing
 * bound cards, looking up a card's type, binding, unbinding and an "opened add bank" request. Each
 * method starts a request through launchRequest or launchRequestIn and reports the outcome to the
 * caller through callbacks, not LiveData. Server responses with code 0 count as success; any other
 * code or a thrown AppException goes to the fallback path, often with a toast and a log line. The
 * only shared state is bankCardList, which callers fill through updateBankCardList, and job, which
 * tracks the latest opened-add-bank request.
 */
package com.milevia.baseapp.mvvm.viewmodel

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevia.baseapp.mvvm.model.data.bean.BankCardInfo
import com.milevia.baseapp.mvvm.model.data.bean.bank.BankListBeanList
import com.milevia.baseapp.mvvm.model.data.bean.bank.BankTypeData
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponent.ext.launchRequest
import com.milevia.basecomponent.ext.launchRequestIn
import com.milevia.basecomponent.network.AppException
import com.milevia.basecomponent.network.EmptyData
import com.milevia.basecomponent.network.netstate.EmptyDataString
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import logging.Logger
import api.RequestBodyHelper
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import app.net.request.JsonRequestBody
import org.json.JSONObject
import app.common.ToastHelper

class RequestAddBankViewModel : BaseViewModel() {

    /**
     * In the shown code this is written only through updateBankCardList; none of the request
     * methods set it.
     */
    val bankCardList = MutableLiveData<ArrayList<BankCardInfo>>()

    /**
     * The callback gets the whole response on code 0, and null on any other code or on failure.
     * Only the failure path shows a toast.
     */
    fun getCustomerServicePhone(success: (EmptyDataString?) -> Unit) {
        launchRequest(
            { apiService.getService() },
            { res ->
                if (res.code == 0) {
                    Logger.log(res.data.toString())
                    success(res)
                } else {
                    success(null)
                }

            },
            { e ->
                ToastHelper.showToast(e.errorMsg)
                Logger.log("获取绑卡列表失败" + e.errorMsg)
                success(null)
            },
            true
        )
    }


    /**
     * A code of 0 forwards it.data, which may itself be null. Any other code toasts the server's
     * msg and passes null, so callers cannot tell a server rejection from a network failure.
     */
    fun requestBankCardList(success: (BankListBeanList.Data?) -> Unit) {
        launchRequest(
            { apiService.bankCardList() },
            {
                when (it.code) {
                    0 -> {
                        success(it.data)
                    }
                    else -> {
                        ToastHelper.showToast(it.msg)
                        Logger.log("获取绑卡列表失败" + it.msg)
                        success(null)
                    }
                }
            },
            {
                // On failure the callback runs before the toast and the log line.
                success(null)
                ToastHelper.showToast(it.errorMsg)
                Logger.log("获取绑卡列表失败" + it.errorMsg)
            },
            true
        )
    }

    /**
     * Unlike the other lookups, this reports failures through a separate error callback. That
     * callback carries the server msg for a non-zero code or the exception's errorMsg. A non-zero
     * code is logged but not toasted.
     */
    fun requestBankCardType(
        cardId: String, success: (BankTypeData.Data?) -> Unit, error: (String?) -> Unit
    ) {
        // The body is serialized once, outside the request lambda; cardId "6222" gives
        // {"bank_card_number":"6222"}.
        var bank_card_number = JSONObject().put("bank_card_number", cardId).toString()
        launchRequest(
            {
                val body: JsonRequestBody = JsonRequestBody.create(
                    "Content-Type, application/json".toMediaTypeOrNull(),
                    bank_card_number
                )
                apiService.getCardBankType(body)
            },
            {
                when (it.code) {
                    0 -> {
                        success(it.data)
                    }
                    else -> {
                        Logger.log("获取卡类型获取失败" + it.msg)
                        error(it.msg)
                    }
                }
            },
            {
                error(it.errorMsg)
                ToastHelper.showToast(it.errorMsg)
                Logger.log("获取卡类型获取失败" + it.errorMsg)
            },
            false
        )


    }

    /**
     * The callback always receives a list. When requestBankCardList reports null, for a non-zero
     * code or a failure, the empty list built below is passed instead.
     */
    fun requestBankList(success: (ArrayList<BankCardInfo>) -> Unit) {
        val list = arrayListOf<BankCardInfo>()
        requestBankCardList { data ->
            if (data != null) {
                success(data.list)
            } else {
                success(list)
            }
        }

    }

    fun requestBindBank(
        cardId: String, mobile: String, success: (Boolean) -> Unit
    ) {
        // RequestBodyHelper turns these two keys into the JSON request body.
        val map = hashMapOf<String, Any>()
        map["bank_card_number"] = cardId
        map["reserved_phone"] = mobile
        // Response and error handling live in the two closure objects, each of which holds the
        // caller's success callback.
        launchRequest(
            { apiService.bindCard(RequestBodyHelper.createJsonBody(map)) },
            RequestAddBankViewModelRequestBindBankClosure2(success),
            RequestAddBankViewModelRequestBindBankClosure3(success),
            true
        )
    }

    /**
     * Volatile so a call from another thread reads the most recent job before cancelling it.
     */
    @Volatile
    var job: Job? = null
    fun requestOpenedAddBank(
        lifecycleScope: LifecycleCoroutineScope,
        success: (EmptyData?) -> Unit,
        error: (AppException) -> Unit
    ) {
        // Only one pending request at a time
        job?.cancel()
        Logger.log("打开提现")
        // This request runs in the caller's lifecycleScope, not the view model's. The returned Job
        // is stored so the next call can cancel it.
        job = launchRequestIn(
            lifecycleScope,
            RequestAddBankViewModelRequestOpenedAddBankClosure2(),
            RequestAddBankViewModelRequestOpenedAddBankClosure3(success),
            RequestAddBankViewModelRequestOpenedAddBankClosure4(error),
            true
        )

    }


    fun updateBankCardList(value: ArrayList<BankCardInfo>) {
        // postValue can be called from any thread. If several posts arrive before the main thread
        // runs, observers see only the last value.
        bankCardList.postValue(value)
    }


    fun unbindBank(
        cardId: String,
        success: (Boolean) -> Unit
    ) {
        // Delegates unchanged, so both entry points send the same unbind request.
        requestUnbindRemoveBank(cardId, success)

    }


    fun requestUnbindRemoveBank(
        cardId: String, success: (Boolean) -> Unit
    ) {
        // This body uses the key "card_no", not the "bank_card_number" key used for binding. The
        // string is wrapped in an AtomicReference and handed to the closure that issues the
        // request.
        val json = AtomicReference<String?>(JSONObject().put("card_no", cardId).toString())

        launchRequest(
            RequestAddBankViewModelRequestUnbindRemoveBankClosure(json),
            RequestAddBankViewModelRequestUnbindRemoveBankClosure2(success),
            RequestAddBankViewModelRequestUnbindRemoveBankClosure3(success)
        )
    }


    override fun onCleared() {
        super.onCleared()
        // Cancels any coroutine still running in viewModelScope once the view model is cleared.
        viewModelScope.coroutineContext.cancel()
    }

}
