/*
 * Passes each unread message count unchanged to eventBus.updateImEventOrderInUnreadMessages, with
 * no filtering of zero or negative values.
 */
package com.milevia.baseapp.mvvm.view.page.map.fragment

import com.milevia.baseapp.mvvm.model.base.eventBus

internal object UnreadCountHandler : (Int) -> Unit {
    override fun invoke(count: Int) {
        eventBus.updateImEventOrderInUnreadMessages(count)
    }
}
