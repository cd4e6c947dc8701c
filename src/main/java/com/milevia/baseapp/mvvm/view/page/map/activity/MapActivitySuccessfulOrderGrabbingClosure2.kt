package com.milevia.baseapp.mvvm.view.page.map.activity

/**
 * Invoking this has no effect, so callers get a no-op callback.
 */
object MapActivitySuccessfulOrderGrabbingClosure2: () -> Unit {
    override fun invoke() {
        // Nothing to do here
    }
}
