package com.milevia.baseapp.mvvm.view.page.usercenter.order

import com.milevia.baseapp.mvvm.model.base.eventBus

/**
 * Forwards the unread count unchanged to the event bus.
 */
internal class UnreadCountUpdater : (Int) -> Unit {
    override fun invoke(it: Int) {
        eventBus.updateImEventOrderInUnreadMessages(it)
    }

    companion object {
        val instance = UnreadCountUpdater()
    }
}
