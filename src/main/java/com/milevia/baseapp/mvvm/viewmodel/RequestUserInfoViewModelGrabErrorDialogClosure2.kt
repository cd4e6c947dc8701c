/*
 * Forwards its invocation to the wrapped startTask function, adding no behavior.
 */
package com.milevia.baseapp.mvvm.viewmodel

internal class RequestUserInfoViewModelGrabErrorDialogClosure2(
    private val startTask: () -> Unit
) : () -> Unit {
    override fun invoke() {
        startTask.invoke()
    }
}
