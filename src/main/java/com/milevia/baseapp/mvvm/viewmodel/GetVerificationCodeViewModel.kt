/*
 * Drives the resend countdown for a verification code, keeping one CountdownHolder per phone
 * number in a companion map so that a countdown outlives any single instance of this view model. A
 * retry click requests a new code and then calls startCountdown, which either restarts the loop on
 * the phone's existing holder or creates a fresh one. Each loop runs on the main dispatcher and
 * writes the remaining seconds into an ObservableField once per second. At zero it restores the
 * retry label and colour and calls cancelCountdown, which removes the holder.
 */
package com.milevia.baseapp.mvvm.viewmodel

import android.widget.TextView
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.driver.R
import countdown.CountdownHolder
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GetVerificationCodeViewModel : BaseViewModel() {

    companion object {
        private var countdownSeconds: Int = 60

        // Running countdowns keyed by phone number, shared across view model instances
        @Volatile
        var phoneCountdowns = HashMap<String, CountdownHolder>()

        fun hasCountdown(phone: String): Boolean {
            return phoneCountdowns.containsKey(phone)
        }
    }

    val countdownText = ObservableField<String>()

    val retrieveText = ObservableField<String>()



    fun onRetrieveAgainClick(
        requestLoginRegisterViewModel: RequestLoginRegisterViewModel,
        mobile: String,
        retrieveAgainCode: TextView?
    ) {

        // Acts only when the field holds the plain retry label, which is written when a countdown
        // ends; while a countdown is running, or while the field is still null, the click is
        // ignored.
        if (countdownText.get() == "重新获取") {
            retrieveAgainCode?.setTextColor(ColorUtils.getColor(R.color.black666))
            requestLoginRegisterViewModel.getVerificationCodeReq(mobile)

            retrieveAgainCode?.let { startCountdown(countdownText, it, mobile) }
        }

    }


    fun startCountdown(countdownTextField: ObservableField<String>, retrieveAgainCode: TextView, phone: String) {
        val holder = phoneCountdowns[phone]
        if (holder != null) {
            holder.job?.cancel()
            // Resumes from the holder's current remainingSeconds instead of resetting to 60, and
            // the cancel above keeps two loops from ticking the same holder.
            holder.job = GlobalScope.launch(Dispatchers.Main) {
                while (true) {
                    if (holder.remainingSeconds!=0) {
                        holder.tick()
                        if (holder.remainingSeconds!=0) {
                            countdownTextField.set("重新获取（${holder.remainingSeconds} 秒)")
                        } else {
                            retrieveAgainCode.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
                            countdownTextField.set("重新获取")
                            // This cancels the running job itself, so the following delay throws
                            // cancellation and the loop ends; the map entry is gone too, so the
                            // next start creates a fresh 60-second holder.
                            cancelCountdown(phone)

                        }
                        delay(1000)
                    } else {
                        break
                    }

                }
            }
        } else {
            val h = CountdownHolder(phone, countdownSeconds)
            // Started lazily so the holder is already stored in the map, with its job set, before
            // the first tick can reach cancelCountdown.
            h.job = GlobalScope.launch(Dispatchers.Main, start = CoroutineStart.LAZY) {
                while (true) {
                    if (h.remainingSeconds != 0) {
                        LogUtils.i("计时中${this.hashCode()}")
                        h.tick()
                        if (h.remainingSeconds != 0) {
                            countdownTextField.set("重新获取（${h.remainingSeconds} 秒)")
                        } else {
                            retrieveAgainCode.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
                            countdownTextField.set("重新获取")
                            cancelCountdown(phone)
                        }
                        delay(1000)
                    } else {
                        break
                    }

                }
            }
            phoneCountdowns[phone] = h
            h.job?.start()
        }
    }

    /**
     * When the phone has no holder, nothing is cancelled and the remove has no effect.
     */
    fun cancelCountdown(phone: String) {
        val countdownHolder = phoneCountdowns[phone]
        countdownHolder?.job?.cancel()
        phoneCountdowns.remove(phone)
    }
}
