/*
 * Shows a confirm popup whose confirm button can stay disabled through a start countdown and can
 * also count down to closing the popup by itself. onShow starts up to two main-thread coroutines
 * that rewrite the button text once per second. dismiss cancels both coroutines, fires
 * dismissListener and clears the job references. Handled clicks are throttled to one per second,
 * and a close view fires userCloseListener before dismissing.
 */
package com.milevia.baseapp.mvvm.view.customView

import android.content.Context
import android.view.View
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnCancelListener
import logging.Logger
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.impl.ConfirmPopupView
import com.milevia.driver.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import views.ViewUtils

/**
 * mStartCountdown and mAutoClose are seconds counters, and the coroutines count them down in
 * place.
 */
class CountdownDialog(context: Context, theme: Int, @Volatile var mStartCountdown: Int, var mAutoClose: Int = 0) :
    ConfirmPopupView(context, theme) {

    var launch: Job? = null
    var autoCloseJob: Job? = null
    var autoCloseListener: (() -> Unit)? = null
    var dismissListener: (() -> Unit)? = null
    var userCloseListener: (() -> Unit)? = null
    /**
     * Time of the last click that reached super.onClick, in epoch milliseconds.
     */
    @Volatile
    var onClickTime = 0L;

    override fun onShow() {
        super.onShow()

        getConfirmTextView().let {
            //Handle a countdown
            if (mStartCountdown != 0) {
                // The original label is kept so that each tick can add the number to it and the
                // end of the countdown can restore it.
                val text = it.text.toString()
                it.setTextColor(ColorUtils.getColor(R.color.gray999))
                it.isEnabled = false
                //User counts down animation
                launch = GlobalScope.launch(Dispatchers.Main) {
                    // For example, mStartCountdown = 3 and label "OK" show "OK(3)", "OK(2)" and
                    // "OK(1)" one second apart, then re-enable the button after about three
                    // seconds.
                    while (mStartCountdown != 0) {
                        it.text = "${text}($mStartCountdown)"
                        mStartCountdown--
                        delay(1000)
                    }
                    it.isEnabled = true
                    it.text = text
                    it.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
                }
            } else {
                isEnabled = mStartCountdown == 0
            }

            if (mAutoClose > 0) {
                val text = it.text.toString()
                autoCloseJob = GlobalScope.launch(Dispatchers.Main) {
                    // The button is clickable for the whole auto-close countdown, so the user can
                    // confirm before it runs out.
                    it.isEnabled = true
                    it.setTextColor(ColorUtils.getColor(R.color.white))
                    while (mAutoClose != 0) {
                        // If the label equals the shared suffix, the number goes in front ("5 "
                        // plus the label); otherwise it is appended in parentheses, as in
                        // "label(5)".
                        it.text = if (getSuffix() == text) {
                            "$mAutoClose $text"
                        } else {
                            "$text($mAutoClose)"
                        }
                        mAutoClose--
                        delay(1000)
                    }
                    it.isEnabled = true
                    it.text = text
                    it.setTextColor(ColorUtils.getColor(R.color.white))
                    // dismiss() cancels this job and nulls the reference, so the popup only closes
                    // itself here if it has not already been dismissed.
                    if (autoCloseJob != null) {
                        dismiss()
                        autoCloseListener?.invoke()
                    }
                }
            }
        }
    }

    override fun setListener(
        confirmListener: OnConfirmListener?,
        cancelListener: OnCancelListener?
    ): ConfirmPopupView {
        // While a start countdown is pending, only the cancel listener is registered at once, and
        // the confirm listener is attached from a background coroutine 500 ms later.
        return if (mStartCountdown == 0) {
            super.setListener(confirmListener, cancelListener)
        } else {
            GlobalScope.launch {
                delay(500)
                super.setListener(confirmListener, cancelListener)
            }
            super.setListener(null, cancelListener)
        }
    }

    override fun setTitleContent(
        title: CharSequence?,
        content: CharSequence?,
        hint: CharSequence?,
    ): ConfirmPopupView {
        // Literal backslash-n sequences in the content become real line breaks.
        val replaceContent = content.toString().replace("\\n", "\n")
        title.let {
            if (title != null && title.contains("milevia") && title.endsWith("milevia")) {
                // Titles carrying the "milevia" marker are shown without it
                val replaceString = title.toString().replace("milevia", "")
                // For this specific title, the boarding-point title view is also hidden.
                if (replaceString == "抢单成功")
                    ViewUtils.hide(findViewById<View>(R.id.passenger_boarding_point_title))
                Logger.log("replace $replaceString")
                return super.setTitleContent(replaceString, replaceContent, hint)
            }
        }
        return super.setTitleContent(title, replaceContent, hint)
    }

    override fun onClick(v: View?) {
        val current = System.currentTimeMillis()
        //Ignore clicks within one second of the last handled one
        if (current - onClickTime > 1000) {
            super.onClick(v)
            onClickTime = current
        }
    }

    override fun dismiss() {
        // Both jobs are cancelled before the view goes away, so their loops stop updating the
        // button text.
        launch?.cancel()
        autoCloseJob?.cancel()
        super.dismiss()
        dismissListener?.invoke()
        launch = null
        autoCloseJob = null
        // Clearing userCloseListener stops it from firing again on a later dismiss.
        userCloseListener = null
    }

    override fun onCreate() {
        super.onCreate()

        getConfirmTextView()?.let {
            isEnabled = mStartCountdown == 0
        }
        findViewById<View>(R.id.close)?.apply {
            setOnClickListener {
                // The listener runs before dismiss(), because dismiss() clears userCloseListener.
                userCloseListener?.invoke()
                dismiss()
            }
        }
    }

    override fun getMaxHeight(): Int {
        // 813 dp converted to pixels for the current screen density.
        return SizeUtils.dp2px(813f)
    }

    companion object {
        private val countdownSuffix = "秒后自动联系乘客"

        fun getSuffix() = countdownSuffix
    }
}
