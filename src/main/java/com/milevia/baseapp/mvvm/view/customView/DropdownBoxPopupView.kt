/*
 * Builds a white vertical list when the attach popup is created, with one text row per string and
 * the row equal to the current selection highlighted. A tap reports its string and closes the
 * popup. Every close, from a tap or anything else, then reports the dismissal, so a selection
 * produces both callbacks.
 */
package com.milevia.baseapp.mvvm.view.customView

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lxj.xpopup.core.AttachPopupView
import com.milevia.driver.R

/**
 * 筛选框下方弹出的选项列表：点选一项回调 [onSelected] 并关闭，关闭时回调 [onDismissed]
 */
class DropdownBoxPopupView(
    context: Context,
    private val dataList: List<String>,
    private val selectedText: String,
    private val onSelected: (String) -> Unit,
    private val onDismissed: () -> Unit
) : AttachPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val density = resources.displayMetrics.density
        val list = LinearLayout(context)
        list.orientation = LinearLayout.VERTICAL
        list.setBackgroundColor(Color.WHITE)
        for (text in dataList) {
            val item = TextView(context)
            item.text = text
            item.gravity = Gravity.CENTER_VERTICAL
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            // 16dp side padding and a 44dp row height are converted with the screen density; at
            // density 3 that gives 48px and 132px.
            item.setPadding((16 * density).toInt(), 0, (16 * density).toInt(), 0)
            item.setTextColor(
                ContextCompat.getColor(context, if (text == selectedText) R.color.colorPrimary else R.color.black222)
            )
            item.setOnClickListener {
                onSelected(text)
                dismiss()
            }
            list.addView(item, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (44 * density).toInt()))
        }
        // Takes the full screen width in pixels; an empty dataList leaves an empty white list.
        attachPopupContainer.addView(
            list,
            ViewGroup.LayoutParams(resources.displayMetrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    override fun onDismiss() {
        super.onDismiss()
        onDismissed()
    }
}
