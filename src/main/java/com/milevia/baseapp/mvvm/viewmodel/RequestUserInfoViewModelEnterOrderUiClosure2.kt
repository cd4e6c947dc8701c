/*
 * No-op callback object; invoking it does nothing and returns Unit.
 */
package com.milevia.baseapp.mvvm.viewmodel

internal object RequestUserInfoViewModelEnterOrderUiClosure2 : () -> Unit {
    override fun invoke() = Unit
}
