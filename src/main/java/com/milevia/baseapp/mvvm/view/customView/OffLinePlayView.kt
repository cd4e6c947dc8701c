/*
 * A card that shows a dispatch fee converted from fen to yuan and passes taps on its button to
 * whichever click handler was set last. Its shimmer runs only while the view is attached to a
 * window.
 */
package com.milevia.baseapp.mvvm.view.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.milevia.baseapp.databinding.ViewOffLinePlayBinding

/**
 * 线下收款卡片：展示调度费（分），点击按钮确认乘客已线下付款
 */
class OffLinePlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewOffLinePlayBinding =
        ViewOffLinePlayBinding.inflate(LayoutInflater.from(context), this, true)

    private var clickEvent: ((View) -> Unit)? = null

    /** 调度费，单位分；为空或 0 时隐藏调度费一行 */
    var fee: Int? = null
        /**
         * Renames the generated setter to updateFee so it does not clash on the JVM with the
         * explicit setFee(Int?) below; both paths end in showFee.
         */
        @JvmName("updateFee")
        set(value) {
            field = value
            showFee(value)
        }

    init {
        // Reads clickEvent at tap time, so a handler set later still takes effect; with none set,
        // taps do nothing.
        binding.buttonClick.setOnClickListener { view -> clickEvent?.invoke(view) }
        // The row starts hidden until a positive fee arrives.
        showFee(null)
    }

    fun setFee(fee: Int?) {
        this.fee = fee
    }

    /** 确认收款按钮的点击 */
    fun setOnPayClick(clickEvent: (View) -> Unit) {
        this.clickEvent = clickEvent
    }

    fun setOnClick(listener: () -> Unit) {
        setOnPayClick { listener() }
    }

    fun setOnConfirmClick(listener: () -> Unit) {
        setOnPayClick { listener() }
    }

    private fun showFee(fen: Int?) {
        if (fen != null && fen > 0) {
            // 1250 fen shows "12.50"; null, 0 or a negative value hides the row.
            binding.dispatchFee.text = String.format("%.2f", fen / 100.0)
            binding.dispatchFeeRoot.visibility = View.VISIBLE
        } else {
            binding.dispatchFeeRoot.visibility = View.GONE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The shimmer runs only while attached and is stopped on detach before super.
        binding.shimmerView.startShimmer()
    }

    override fun onDetachedFromWindow() {
        binding.shimmerView.stopShimmer()
        super.onDetachedFromWindow()
    }
}
