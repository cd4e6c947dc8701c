/*
 * Callback for a chosen filter text: it writes the text into the dropdown box's title, then asks
 * the activity to rebuild its status filter.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.order

import com.milevia.baseapp.mvvm.view.customView.TextFilterDropdownBox

internal class OrderListActivityShowPopupDropdownBoxPopupViewClosure1x1x1(
    private val view: TextFilterDropdownBox,
    private val activity: OrderListActivity,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        view.title.setText(text)
        activity.initStatusFilter()
    }
}
