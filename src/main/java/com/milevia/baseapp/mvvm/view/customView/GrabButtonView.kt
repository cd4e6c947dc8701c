/*
 * Renders a grab-order button whose ShadowLayout background and label switch among an active grab
 * look, a countdown, a grabbing state and a grayed-out reason. The enableClick flag gates clicks:
 * setOnClickListener only stores the listener, and showGrabButton wires callPhone to forward taps
 * to it while the flag is true. startAcceptanceCountdown disables clicks, then enables the button
 * either at once or after a ten-second coroutine countdown from the acceptance time, and calls the
 * supplied callback when it does.
 */
package com.milevia.baseapp.mvvm.view.customView

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.lihang.ShadowLayout
import com.milevia.baseapp.mvvm.model.data.bean.order.CallingOrderTypeEnum
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListInfo
import com.milevia.baseapp.mvvm.model.util.TtsUtil
import com.milevia.driver.R
import com.milevia.webservice.entity.NewOrderEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import app.common.ToastHelper

/**
 * 抢单按钮
 */
class GrabButtonView : ConstraintLayout {

    constructor(context: Context) : super(context)
    /**
     * Only this constructor inflates the layout and binds callPhone and text, which every show
     * method uses.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = inflate(context, R.layout.view_grab_button, this)
        callPhone = view.findViewById(R.id.callPhone)
        text = view.findViewById(R.id.text)
    }

    fun showReason(reason: String) {
        // A reason equal to the grab-failed prompt is toasted and the active button is restored;
        // any other reason leaves the button gray, unclickable and labeled with that reason.
        if (reason == TtsUtil.getGrabFailedPrompt()) {
            ToastHelper.showToast(TtsUtil.getGrabFailedPrompt())
            showGrabButton()
        } else {
            enableClick = false
            callPhone.setGradientColor(0, ColorUtils.getColor(R.color.color_EAEAEA), ColorUtils.getColor(R.color.color_EAEAEA))
            callPhone.setShadowColor(ColorUtils.getColor(R.color.color_DCDCDC))
            text.text = reason
            text.setTextColor(ColorUtils.getColor(R.color.color_B5B5B5))
        }
    }


    lateinit var text: TextView

    fun showGrabButton() {
        enableClick = true
        callPhone.setGradientColor(0, ColorUtils.getColor(R.color.grab_hl_startColor), ColorUtils.getColor(R.color.grab_hl_endColor))
        callPhone.setShadowColor(ColorUtils.getColor(R.color.color_F1512D))
        text.text = "抢单"
        text.setTextColor(ColorUtils.getColor(R.color.white))
        // The handler is re-set on each call and reads enableClick at tap time, so a later
        // showReason or showGrabbing blocks taps without removing it.
        callPhone.setOnClickListener {
            Logger.log("setOnClickListener $enableClick")
            if (enableClick) {
                mOnClickListener?.onClick(it)
            }
        }
    }

    fun showCountdown(value: Int) {
        callPhone.setGradientColor(270, ColorUtils.getColor(R.color.gray), ColorUtils.getColor(R.color.gray))
        callPhone.setShadowColor(ColorUtils.getColor(R.color.grab_count_down))
        text.text = "$value 秒"
        text.setTextColor(ColorUtils.getColor(R.color.grab_count_down))
    }

    fun showGrabbing() {
        enableClick = false
        callPhone.setGradientColor(0, ColorUtils.getColor(R.color.color_FF9C8A), ColorUtils.getColor(R.color.color_FF9C8A))
        callPhone.setShadowColor(ColorUtils.getColor(R.color.color_FF9C8A))
        text.text = "抢单中"
        text.setTextColor(ColorUtils.getColor(R.color.white))
    }

    @Volatile
    var enableClick = false

    lateinit var callPhone: ShadowLayout

    /**
     * 自定义边距
     */
    fun setMarginDp(margin: Float) {
        val marginPx = SizeUtils.dp2px(margin)
        // post defers the change until the view has its parent's layout params; the cast throws
        // ClassCastException if they are not MarginLayoutParams.
        post {
            val mlp =
                (this.layoutParams as MarginLayoutParams).apply {
                    setMargins(
                        marginPx,
                        marginPx,
                        marginPx,
                        marginPx
                    )
                }
            this.layoutParams = mlp
        }
    }

    fun setMarginStartEndDp(mStart: Int, mEnd: Int) {
        post {
            val mlp = this.layoutParams as MarginLayoutParams

            mlp.marginStart = SizeUtils.dp2px(mStart.toFloat())
            mlp.marginEnd = SizeUtils.dp2px(mEnd.toFloat())
            this.layoutParams = mlp
        }
    }

    /**
     * The listener is stored rather than registered on this view, so taps reach it only through
     * callPhone's handler.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        Logger.log("setOnClickListener $enableClick")
        mOnClickListener = l
    }

    var mOnClickListener: OnClickListener? = null

    var job: Job? = null

    fun startAcceptanceCountdown(
        lifecycleCoroutineScope: CoroutineScope,
        timeAcceptance: Long?,
        item: NewOrderEntity? = null,
        function: () -> Any
    ) {

        //显示出抢单按钮过程中 变成不可点击
        enableClick = false
        val now = System.currentTimeMillis()
        // With a null timeAcceptance nothing else runs: the button stays disabled and function is
        // never called.
        timeAcceptance?.let {
            if (item != null && item.business_type == OrderListInfo.CONVERSATION_95128_ORDER && item.order_type == CallingOrderTypeEnum.VOICE_FORWARDING.type) {
                // Milliseconds since acceptance; under 9950 ms, at least one countdown second is
                // still left to show.
                val hintTime = now - timeAcceptance
                Logger.log(now.toString() + " hintTime " + hintTime + " timeAcceptance" + timeAcceptance)
                if (hintTime < 9950L) {
                    job?.cancel()
                    job = lifecycleCoroutineScope.launch(Dispatchers.Main) {
                        while (true) {
                            // Whole seconds elapsed are recomputed from the clock on each pass so
                            // loop delays do not drift the display; for example, 3400 ms elapsed
                            // gives 3, and the label reads 7 秒.
                            val a =
                                ((System.currentTimeMillis() - timeAcceptance) / 1000).toInt()
                            if (a >= 10) {
                                showGrabButton()
                                function()
                                break
                            } else {
                                showCountdown(10 - a)
                            }
                            delay(1000)
                        }
                    }
                    // Skips the immediate enable below; the coroutine enables the button and calls
                    // function once ten seconds have passed.
                    return
                }
            }
            job?.cancel()
            showGrabButton()
            function()
        }
    }
}
