/*
 * Renders a vertical timeline of TimelineItem entries in a fixed layout with a first slot, a last
 * slot and a dashed-line container for everything in between. populateList picks what to show from
 * the list size: fillFirstItem and fillLastItem fill the two fixed slots, and each middle entry
 * gets a freshly inflated item view. The view references are set only by the constructor that
 * takes attributes.
 */
package com.milevia.baseapp.mvvm.view.customView

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import logging.Logger
import com.milevia.driver.R
import app.floating.TimelineItem
import views.ViewUtils

class DashedLineViewListView : ConstraintLayout {

    /**
     * Shows or hides the dashed connector between the first and last slots.
     */
    lateinit var dashLineGroup: Group
    /**
     * Holds one inflated row for each middle entry.
     */
    private lateinit var dashedLineRoot1: LinearLayout
    private lateinit var order_time_title0: TextView
    private lateinit var order_time_content0: TextView
    private lateinit var order_time_title2: TextView
    private lateinit var order_time_content2: TextView

    // Only the attribute constructor inflates the layout
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.view_dashed_line_list_view, this).apply {
            dashedLineRoot1 = findViewById(R.id.dashedLineRoot1)
            dashLineGroup = findViewById(R.id.dashLineGroup)
            order_time_title0 = findViewById(R.id.order_time_title0)
            order_time_content0 = findViewById(R.id.order_time_content0)
            order_time_title2 = findViewById(R.id.order_time_title2)
            order_time_content2 = findViewById(R.id.order_time_content2)
        }
    }

    /**
     * Calling this on an instance built with the context-only constructor reaches uninitialized
     * lateinit fields and throws.
     */
    fun populateList(list: ArrayList<TimelineItem>) {
        Logger.log("initData" + list.size)
        if (list.isEmpty()) {
            return
        }
        // One item uses only the first slot. Two items fill both slots and show the connector.
        // Three or more items also fill the middle container.
        val dataSize = list.size
        if (dataSize == 1) {
            fillFirstItem(list)
            ViewUtils.setVisible(dashLineGroup, false)
            ViewUtils.setVisible(dashedLineRoot1, false)
            return
        }

        // fillLastItem fills the first slot as well, so both ends are set from here on.
        fillLastItem(list)
        if (dataSize == 2) {
            ViewUtils.setVisible(dashLineGroup, true)
            ViewUtils.setVisible(dashedLineRoot1, false)
            return
        }
        ViewUtils.setVisible(dashLineGroup, true)
        ViewUtils.setVisible(dashedLineRoot1, true)
        // Old rows are removed first, so populating again does not stack rows from the previous
        // call.
        dashedLineRoot1.removeAllViews()
        // Entries between the first and the last go into the dashed-line container
        for (index in 1 until list.size - 1) {
            val itemView = inflate(context, R.layout.view_dashed_line_list_view_item, null)
            val timeTitle: TextView = itemView.findViewById(R.id.order_time_title1)
            val timeContent: TextView = itemView.findViewById(R.id.order_time_content1)
            if (itemView.parent != null) {
                (itemView.parent as ViewGroup).removeView(itemView)
            }
            list[index]?.apply {
                timeTitle.text = this.title
                timeContent.text = this.content
                dashedLineRoot1.addView(itemView, index - 1)
            }
        }
    }

    fun fillFirstItem(list: ArrayList<TimelineItem>) {
        list[0]?.let {
            order_time_title0.text = it.title
            order_time_content0.text = it.content
        }
    }

    fun fillLastItem(list: ArrayList<TimelineItem>) {
        // Because it calls fillFirstItem, callers need only this call to fill both ends.
        fillFirstItem(list)
        list[list.size - 1]?.let {
            order_time_title2.text = it.title
            order_time_content2.text = it.content
        }
    }
}
