/*
 * Loops on the shared CountdownHolder until it holds zero, logging the scope's hash code on each
 * pass before ticking. A non-zero remainder shows the seconds text. Zero recolours the label, sets
 * the resend text and asks the popup to cancel the countdown for typePhone's value, with null read
 * as empty. The field is copied into the TextView on every pass, then the block sleeps one second.
 */
package com.milevia.baseapp.mvvm.view.customView

import android.widget.TextView
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.milevia.driver.R
import countdown.CountdownHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.concurrent.atomic.AtomicReference

/**
 * Counts the resend timer down once per second, tracing the running scope, and restores
 * the "resend" label when it reaches zero.
 */
internal class BottomVerificationCodePopupViewStartCountdownLaunchClosure(
    private val phoneMapNew: CountdownHolder,
    private val countdownTextField: ObservableField<String>,
    private val retrieveAgainCode: TextView,
    private val view: BottomVerificationCodePopupView,
    private val typePhone: AtomicReference<String?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            if (phoneMapNew.remaining == 0) {
                break
            }
            LogUtils.i("计时中" + scope.hashCode())

            phoneMapNew.tick()

            if (phoneMapNew.remaining != 0) {
                countdownTextField.set("${phoneMapNew.remaining}秒后重发")
            } else {
                retrieveAgainCode.setTextColor(
                    ColorUtils.getColor(
                        R.color.colorPrimary
                    )
                )
                countdownTextField.set("重新获取")
                view.cancelCountdown(typePhone.get().orEmpty())

            }
            retrieveAgainCode.text = countdownTextField.get()
            // The delay also follows the final tick, so the block returns about one second after
            // the label resets.
            delay(1000)
        }
    }
}
