/*
 * Callback with no arguments that resets the dropdown box's state to false, then refreshes the
 * order list with the activity's paging helper and its refresh layout.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.order

import com.milevia.baseapp.databinding.ActivityOrderListBinding
import com.milevia.baseapp.mvvm.view.customView.TextFilterDropdownBox

internal class OrderListActivityShowPopupDropdownBoxPopupViewClosure1x1x2(
    private val view: TextFilterDropdownBox,
    private val activity: OrderListActivity,
) : Function0<Unit> {
    override fun invoke() {
        view.updateState(false)
        val pageNextUtil = activity.pageNextUtil
        // mDatabind must be an ActivityOrderListBinding, or this cast throws.
        val refreshLayout = (activity.mDatabind as ActivityOrderListBinding).refreshLayout
        activity.onRefresh(
            pageNextUtil,
            refreshLayout
        )
    }
}
