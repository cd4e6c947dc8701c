/*
 * Exposes the base class's loading events through loadingState, so a page can observe showLoading
 * and dismissLoading from this view model.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.basecomponent.base.viewmodel.BaseViewModel

/**
 * 功能测试页的 ViewModel：页面通过 [loadingState] 显示 / 关闭加载框
 */
class MainViewModel : BaseViewModel() {

    val loadingState: LoadingState = LoadingState()

    /** 加载框事件，转给基类的 [loadingChange]，由页面统一处理 */
    inner class LoadingState {
        val showLoading get() = loadingChange.showDialog
        val dismissLoading get() = loadingChange.dismissDialog
    }
}
