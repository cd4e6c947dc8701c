package com.milevia.basecomponent.base.viewmodel

import androidx.lifecycle.ViewModel

/**
 * ViewModel 基类
 *
 * [loadingChange] 通知 Activity/Fragment 显示或隐藏加载框（与网络请求的 isShowDialog 配套）。
 */
open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /**
     * 加载框的显示/隐藏事件
     */
    inner class UiLoadingChange {
        /** 显示加载框，值为提示文字 */
        val showDialog by lazy { SingleLiveEvent<String>() }

        /** 隐藏加载框 */
        val dismissDialog by lazy { SingleLiveEvent<Boolean>() }
    }
}
