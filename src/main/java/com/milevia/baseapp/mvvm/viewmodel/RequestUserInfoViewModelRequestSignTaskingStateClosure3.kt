/*
 * Error handler that reports the current sign and takingState values through signAndTakingState,
 * whatever the exception, then logs a retry message.
 */
package com.milevia.baseapp.mvvm.viewmodel

import logging.Logger
import com.milevia.basecomponent.network.AppException
import java.util.concurrent.atomic.AtomicReference

/**
 * 失败回调
 */
internal class RequestUserInfoViewModelRequestSignTaskingStateClosure3(
    private val signAndTakingState: (Boolean?, Boolean?) -> Unit,
    private val sign: AtomicReference<Boolean?>,
    private val takingState: AtomicReference<Boolean?>
) : (AppException) -> Unit {

    override fun invoke(exception: AppException) {
        // The exception itself is never inspected.
        signAndTakingState(sign.get(), takingState.get())
        Logger.info("数据获取失败，重新获取")
    }
}
