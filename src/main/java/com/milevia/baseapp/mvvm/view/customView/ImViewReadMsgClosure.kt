/*
 * Marks chat messages as read as the user scrolls: on every scroll callback each visible position
 * is marked, and when scrolling settles to idle markRead runs with no position; each call is
 * launched in GlobalScope so it runs outside the scroll callback.
 */
package com.milevia.baseapp.mvvm.view.customView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger

class ImViewReadMsgClosure : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            GlobalScope.launch {
                imView.markRead()
            }
        }
        Logger.log("newState" + newState)
    }

    /**
     * Must be assigned before the first scroll event, or the lateinit access throws.
     */
    lateinit var imView: ImView

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // 获取第一个可见项的位置和最后一个可见项的位置
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition: Int = layoutManager.findLastVisibleItemPosition()
            // One coroutine is launched per visible position on every scroll callback, so the same
            // position is marked many times during a single scroll.
            for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                Logger.log("已读消息Position" + i)
                GlobalScope.launch {
                    imView.markRead(i)
                }
            }
        }
    }
}
