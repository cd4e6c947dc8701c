/*
 * Builds a title row by inflating ViewItemTitle20Binding into this ConstraintLayout and filling a
 * left title, an optional right text and a bottom line from the basecomponentui ItemTitleView
 * attributes. The right text follows one visibility rule on both of its paths, the XML attribute
 * in init and the rightTitleText binding adapter: null or empty text hides it, and any other text
 * shows it.
 */
package com.milevia.baseapp.mvvm.view.customView

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.milevia.baseapp.databinding.ViewItemTitle20Binding

/**
 * 20sp 标题行：左边标题、右边文字（金额等）和右箭头；属性与 basecomponentui 的 ItemTitleView 相同
 */
class ItemTitleView20 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this row; as a
     * property initializer it runs before init, which reads and writes these views.
     */
    private val binding: ViewItemTitle20Binding =
        ViewItemTitle20Binding.inflate(LayoutInflater.from(context), this, true)

    val leftTitleText: TextView?
        get() = binding.leftTitle

    val rightTitleText: TextView?
        get() = binding.rightTitle

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, com.milevia.basecomponentui.R.styleable.ItemTitleView)
            binding.leftTitle.text = a.getString(com.milevia.basecomponentui.R.styleable.ItemTitleView_left_title_text)
            val rightText = a.getString(com.milevia.basecomponentui.R.styleable.ItemTitleView_right_title_text)
            binding.rightTitle.text = rightText
            binding.rightTitle.visibility = if (rightText.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The bottom line shows only when the attribute is true; an absent attribute reads as
            // false, so the line is GONE by default.
            binding.bottomLine.visibility =
                if (a.getBoolean(com.milevia.basecomponentui.R.styleable.ItemTitleView_item_bottomLine_visibility, false)) View.VISIBLE else View.GONE
            a.recycle()
        }
    }

    companion object {
        /** 左边标题的字体样式，取值同 Typeface（1 为粗体） */
        @JvmStatic
        @BindingAdapter("leftTitleTextStyle")
        fun bindLeftTitleTextStyle(view: ItemTitleView20, style: Int) {
            // Anything but Typeface.BOLD, e.g. ITALIC (2) or BOLD_ITALIC (3), falls back to
            // NORMAL.
            view.binding.leftTitle.setTypeface(null, if (style == Typeface.BOLD) Typeface.BOLD else Typeface.NORMAL)
        }

        @JvmStatic
        @BindingAdapter("rightTitleText")
        fun bindRightTitleText(view: ItemTitleView20?, text: String?) {
            view ?: return
            view.binding.rightTitle.text = text
            view.binding.rightTitle.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
