/*
 * Clears the shared HomeHostActivity.initDataDone flag when data initialization fails.
 */
package com.milevia.baseapp.mvvm.view.page.home.activity

/**
 * [HomeHostActivity.initData] 失败回调
 */
internal object HomeHostActivityInitDataClosure2 : () -> Unit {
    override fun invoke() {
        HomeHostActivity.initDataDone = false
    }
}
