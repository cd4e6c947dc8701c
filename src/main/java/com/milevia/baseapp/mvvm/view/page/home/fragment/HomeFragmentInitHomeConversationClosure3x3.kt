/*
 * Callback for GrabOrderQuery results; it ignores the query it is given.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import com.milevia.baseapp.mvvm.model.data.bean.order.GrabOrderQuery

internal object HomeFragmentInitHomeConversationClosure3x3 : (GrabOrderQuery) -> Unit {
    override fun invoke(grabOrderQuery: GrabOrderQuery) {
    }
}
