/*
 * Suspending producer that fetches the income account from apiService and returns that
 * WalletInfoBean as is, so it can only be invoked inside a coroutine.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.wallet.WalletInfoBean
import com.milevia.baseapp.mvvm.model.data.network.apiService

internal class RequestWalletViewModelWalletInfoClosure : suspend () -> WalletInfoBean {
    override suspend fun invoke(): WalletInfoBean {
        return apiService.getIncomeAccount()
    }
}
