/*
 * Inflates the estimate tag layout into this frame and binds it, so setPrice can write the amount
 * into it.
 */
package com.milevia.baseapp.mvvm.view.customView

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.milevia.baseapp.databinding.ViewEstimatePriceTagBinding
import com.milevia.driver.R

/**
 * 订单卡片上的预估收入标签：预估 + 金额 + 元
 */
class EstimatePriceTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewEstimatePriceTagBinding

    init {
        inflate(context, R.layout.view_estimate_price_tag, this)
        binding = ViewEstimatePriceTagBinding.bind(this)
    }

    /** 预估收入（元） */
    fun setPrice(price: Int) {
        // Shows the integer as it is, so 35 becomes "35", with no decimals or unit conversion.
        binding.price.text = price.toString()
    }
}
