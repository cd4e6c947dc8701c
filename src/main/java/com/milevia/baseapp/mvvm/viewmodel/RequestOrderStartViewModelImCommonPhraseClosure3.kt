/*
 * Forwards the AppException of a failed phrase request unchanged to the caller's error callback.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.basecomponent.network.AppException

/**
 * IM常用语错误处理器
 *
 */
internal class RequestOrderStartViewModelImCommonPhraseClosure3(
    private val error: (AppException) -> Unit
) : (AppException) -> Unit {

    public override fun invoke(exception: AppException) {
        error(exception)
    }
}
