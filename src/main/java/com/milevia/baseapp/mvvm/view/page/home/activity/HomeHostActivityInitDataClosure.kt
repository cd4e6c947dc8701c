/*
 * Sets the shared HomeHostActivity.initDataDone flag to true on success, ignoring the Boolean
 * result.
 */
package com.milevia.baseapp.mvvm.view.page.home.activity

/**
 * [HomeHostActivity.initData] 成功回调
 */
internal object HomeHostActivityInitDataClosure : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        HomeHostActivity.initDataDone = true
    }
}
