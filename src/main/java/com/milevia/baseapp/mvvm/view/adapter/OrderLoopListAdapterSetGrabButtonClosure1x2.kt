/*
 * Callback whose invoke does nothing when called.
 */
package com.milevia.baseapp.mvvm.view.adapter

object OrderLoopListAdapterSetGrabButtonClosure1x2 : () -> Unit {
    override fun invoke() {
    }

}
