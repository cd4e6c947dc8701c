/*
 * Callback taking a GrabOrderQuery; invoke passes it to acceptGrabQuery, which has an empty body,
 * so the query is discarded.
 */
package com.milevia.baseapp.mvvm.view.page.home.activity

import com.milevia.baseapp.mvvm.model.data.bean.order.GrabOrderQuery

internal object GrabHallOrderActivityGrabTakingOrderClosure6 : (GrabOrderQuery) -> Unit {
    private fun acceptGrabQuery(query: GrabOrderQuery) {
        // 不做处理
    }

    override fun invoke(p1: GrabOrderQuery) {
        acceptGrabQuery(p1)
    }
}
