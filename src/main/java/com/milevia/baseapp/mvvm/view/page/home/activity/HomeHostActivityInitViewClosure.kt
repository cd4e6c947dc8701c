/*
 * No-op callback for the activity's view initialization; invoking it changes nothing.
 */
package com.milevia.baseapp.mvvm.view.page.home.activity

/**
 * [HomeHostActivity.initView]
 */
internal object HomeHostActivityInitViewClosure : () -> Unit {
    override fun invoke() {
        // 无操作
    }
}
