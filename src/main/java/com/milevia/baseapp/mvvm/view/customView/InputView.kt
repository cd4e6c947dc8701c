/*
 * A numeric entry field built from an inflated layout with a title, an edit box and a unit label.
 * Data-binding adapters set its title, hint, margin and toast wording. A text watcher checks every
 * edit, reverting, trimming or padding the text, then passes the result to the callback set by
 * setOnTextChanged. The watcher records the old text in beforeTextChanged, and onTextChanged reads
 * it back when an edit goes over inputMax.
 */
package com.milevia.baseapp.mvvm.view.customView

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import app.common.ToastHelper
import com.milevia.driver.R

class InputView : ConstraintLayout {
    var inputTitleText: TextView? = null
    var unit: TextView? = null
    var unitSymbol: TextView? = null
    var root: View? = null
    var inputEditView: EditText? = null

    /**
     * Upper limit for the parsed value; an edit that parses above it is reverted and a toast names
     * this limit.
     */
    var inputMax = 9999.99
    var mTextChangedListener: ((String) -> Unit)? = null

    fun setOnTextChanged(listener: (String) -> Unit) {
        mTextChangedListener = listener
    }

    @Volatile
    var beforeTextChanged = "9999.99"
    var hintTitleMax = "输入范围0～"
    var hintTailTitle = ""

    /**
     * This constructor inflates nothing, so the view fields stay null and no input checks are
     * installed.
     */
    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        root = inflate(context, R.layout.view_input, this)
        inputEditView = findViewById(R.id.inputEdit)
        inputTitleText = findViewById(R.id.title)
        unit = findViewById(R.id.unit)
        // Installing the watcher here means only views built with attributes have their input
        // checked.
        setPricePoint(inputEditView!!)
    }

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["hintTailTitle"])
        fun bindHintTailTitle(view: InputView, text: String?) {
            if (text != null) {
                view.hintTailTitle = text
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["hintTitle"])
        fun bindHintTitle(view: InputView, text: String?) {
            if (text != null) {
                view.hintTitleMax = text
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["inputEditViewMarginStart"])
        fun bindInputEditViewMarginStart(view: InputView, SHow: Int?) {
            if (SHow != null) {
                view.inputEditView?.run {
                    // The cast throws if the edit box's parent gives it some other kind of layout
                    // params.
                    val params: ConstraintLayout.LayoutParams =
                        (layoutParams as ConstraintLayout.LayoutParams)
                    params.marginStart = com.blankj.utilcode.util.SizeUtils.dp2px(SHow.toFloat())
                    layoutParams = params
                }

            }
        }

        @JvmStatic
        @BindingAdapter(value = ["inputTitleText"])
        fun bindInputTitleText(view: InputView, text: String?) {
            if (text != null) {
                view.inputTitleText?.text = text
                // The background switches on whether the title contains this literal; any other
                // title gets the default background.
                if (text.contains("分成")) {
                    view.root?.setBackgroundResource(R.drawable.shape_input_bg_f2f7ff)
                } else {
                    view.root?.setBackgroundResource(R.drawable.shape_input_bg_68)
                }

            }
        }

        @JvmStatic
        @BindingAdapter(value = ["inputTitleTextHint"])
        fun bindInputTitleTextHint(view: InputView, text: String?) {
            if (text != null) {
                view.inputEditView?.hint = text
            }
        }
    }

    // Restricts input to at most inputMax, two decimal places and no leading zeros.
    private fun setPricePoint(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                this@InputView.beforeTextChanged = s.toString()
            }

            override fun onTextChanged(s_: CharSequence, start: Int, before: Int, count: Int) {
                var s = s_
                try {
                    if (s.toString().isNotEmpty()) {
                        // With inputMax 9999.99 and old text "9999.5", inserting "9" at the front
                        // gives "99999.5", so the old text is restored.
                        if (s.toString().toDouble() > inputMax) {
                            s = this@InputView.beforeTextChanged
                            editText.setText(s)
                            // The cursor goes back to where the rejected insertion began.
                            editText.setSelection(start)
                            mTextChangedListener?.invoke(s.toString())
                            ToastHelper.showToast(hintTitleMax + inputMax + hintTailTitle)
                            return
                        }
                    }
                } catch (e: Exception) {

                }
                if (s.toString().contains(".")) {
                    // For "1.234" the dot is at index 1 and three digits follow, so the text is
                    // cut to "1.23".
                    if (s.length - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString()
                            .subSequence(0, s.toString().indexOf(".") + 3)
                        editText.setText(s)
                        editText.setSelection(s.length)
                    }
                }
                // A lone "." becomes "0.", with the cursor after the dot.
                if (s.toString().trim { it <= ' ' }.substring(0) == ".") {
                    s = "0$s" as CharSequence
                    editText.setText(s)
                    editText.setSelection(2)
                }
                if (s.toString().startsWith("0")
                    && s.toString().trim { it <= ' ' }.length > 1
                ) {
                    // "05" is cut to "0", but "0.5" is kept because a dot follows the zero.
                    if (s.toString().substring(1, 2) != ".") {
                        editText.setText(s.subSequence(0, 1))
                        editText.setSelection(1)
                        mTextChangedListener?.invoke(s.subSequence(0, 1).toString())
                        return
                    }
                }
                mTextChangedListener?.invoke(s.toString())
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }
}
