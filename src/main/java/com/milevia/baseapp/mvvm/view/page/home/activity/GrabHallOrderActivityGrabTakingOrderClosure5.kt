/*
 * Callback taking a ParGrab; invoke passes it to acceptGrab, whose body is empty, so nothing
 * happens.
 */
package com.milevia.baseapp.mvvm.view.page.home.activity

import com.milevia.baseapp.mvvm.model.data.bean.order.ParGrab

internal object GrabHallOrderActivityGrabTakingOrderClosure5 : (ParGrab) -> Unit {
    private fun acceptGrab(grab: ParGrab) {
        // 不做处理
    }

    override fun invoke(p1: ParGrab) {
        acceptGrab(p1)
    }
}
