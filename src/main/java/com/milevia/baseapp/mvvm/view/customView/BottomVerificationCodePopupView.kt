/*
 * Shows a bottom popup that displays a masked phone number, takes an SMS code and submits it to a
 * coupon, withdrawal or bank-card-binding request, depending on the shared currentType. onCreate
 * looks up the views, starts a resend countdown and attaches a text watcher. The watcher submits
 * the code once it reaches the length for that type. Countdowns live in a companion map keyed by
 * type plus phone, so they are shared across popup instances. A "retrieve again" click resends the
 * code and restarts the countdown. currentType must be set before the popup is built, because it
 * picks both the layout and every branch.
 */
package com.milevia.baseapp.mvvm.view.customView

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.ObservableField
import app.net.ApiConfig
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.core.BasePopupView
import com.milevia.baseapp.mvvm.model.data.bean.card.ParSubmitApply
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.baseapp.mvvm.view.page.wallet.WithdrawalActivity
import com.milevia.basecomponentui.InputBoxView
import com.milevia.driver.R
import countdown.CountdownHolder
import errors.ErrorHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnCancelListener
import logging.Logger
import app.common.ToastHelper
import java.util.concurrent.atomic.AtomicReference

@SuppressLint("ViewConstructor")
class BottomVerificationCodePopupView(
    @SuppressLint("ViewConstructor") var mContext: Context,
    var phone: String,
    var bankCardNo: String,
    var amount: String = "",
    var data: Bundle? = null
) : BasePopupView(mContext) {
    companion object{
        /**
         * Starting value in seconds for each new CountdownHolder.
         */
        var countdownSeconds = 60
        /**
         * These three labels are the only values of currentType that the when branches below act
         * on.
         */
        val couponType = "卡券申领"
        val withdrawType = "提现"
        val addBankCardType = "添加银行卡"
        /**
         * Shared by every popup instance and keyed by currentType + phone, so a countdown for the
         * same type and phone outlives a dismissed popup.
         */
        @Volatile
        var countdownMap = HashMap<String, CountdownHolder>()
        /**
         * Read when the layout is chosen and on every click, code check and countdown key; an
         * unmatched value selects the default layout and skips all branches.
         */
        @Volatile
        var currentType = ""
    }
    // 确定按钮监听
    var confirmListener: OnConfirmListener? = null

    // 取消按钮监听
    var cancelListener: OnCancelListener? = null

    // 倒计时文字
    var countdownText = ObservableField<String>()
    /**
     * Tapped to resend the code; it is also the view the countdown drives.
     */
    var retrieveAgainCode: TextView? = null
    var verification_tv_mobile: TextView? = null
    var verificationIbxInput: InputBoxView? = null
    var bottom_popup_root: ConstraintLayout? = null
    var bottom_popup_ll_root: LinearLayout? = null
    /**
     * Filled in onCreate by cloning the root's constraints; it cannot be read before onCreate.
     */
    lateinit var mConstraintSet: ConstraintSet

    @SuppressLint("MissingSuperCall")
    override fun getInnerLayoutId(): Int {
        Logger.error("BottomVerificationCodePopupView$currentType")
        // The withdraw and coupon flows share the view4 layout; add-bank-card and any other type
        // use the default layout.
        return if (currentType == withdrawType || currentType == couponType) {
            R.layout.bottom_verification_code_popup_view4
        } else {
            R.layout.bottom_verification_code_popup_view
        }
    }

    override fun onCreate() {
        super.onCreate()
        mConstraintSet = ConstraintSet()
        bottom_popup_ll_root = findViewById(R.id.bottom_popup_ll_root)
        bottom_popup_root = findViewById(R.id.bottom_popup_root)
        // clone copies the root layout's current constraints, so bottom_popup_root must exist in
        // whichever layout was inflated.
        mConstraintSet.clone(bottom_popup_root)

        verification_tv_mobile = findViewById(R.id.verification_tv_mobile)
        verificationIbxInput = findViewById(R.id.verification_ibx_input)
        // For example, "13812345678" is shown as "138****5678".
        verification_tv_mobile?.text = maskPhone(phone)

        retrieveAgainCode = findViewById<TextView>(R.id.retrieveAgainCode)?.apply {
            setOnClickListener { onRetrieveAgainClicked(it as TextView) }
        }

        // The !! means both layouts must contain retrieveAgainCode, or onCreate throws.
        startCountdown(countdownText, retrieveAgainCode!!, phone) // 启动倒计时
        addPhoneTextWatcher()
    }

    fun onRetrieveAgainClicked(view: TextView) {
        // Clicks are ignored unless the countdown text equals this label. A resend that reports
        // true restarts the countdown, and one that reports false leaves the label in place.
        if (countdownText.get() == "重新获取") {
            when (currentType) {
                couponType -> {
                    sendCouponsVerificationCode(phone,) {
                        if (it) resetRetrieveText(view)
                    }
                }

                withdrawType -> {
                    withdraw(phone,) {
                        if (it) resetRetrieveText(view)
                    }
                }

                addBankCardType -> {
                    requestBindBank(bankCardNo, phone, ) {
                        if (it) resetRetrieveText(view)
                    }
                }
            }
        }
    }

    fun addPhoneTextWatcher() {
        verificationIbxInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Fires on every edit, so deleting a character and typing it again resubmits the code.
            override fun afterTextChanged(editable: Editable?) {
                editable?.let { s ->
                    when (currentType) {
                        couponType -> {
                            // 卡券申领
                            if (s.length == 4) {
                                verifyCouponsCode(s.toString())
                            }
                        }

                        withdrawType -> {
                            // 提现
                            if (s.length == 4) {
                                verifyWithdrawSms(s.toString())
                            }
                        }

                        addBankCardType -> {
                            // 添加银行卡
                            if (s.length == 6) {
                                verifyBindingCard(s.toString())
                            }
                        }
                    }

                }
            }

        })
    }

    fun maskPhone(s: String): String {
        // Expects at least 11 characters, because subSequence(7, 11) throws on a shorter string.
        // Only positions 0–2 and 7–10 are kept.
        return s.subSequence(0, 3).toString() + "****" + s.subSequence(7, 11)
    }

    /**
     * 绑卡
     */
    fun requestBindBank(cardId: String, mobile: String, success: ((Boolean) -> Unit)) {
        val jsonMap: HashMap<String, Any> = HashMap()
        jsonMap["bank_card_number"] = cardId
        jsonMap["reserved_phone"] = mobile
        // Runs on the main dispatcher, so the callback and toasts run on the UI thread.
        GlobalScope.launch(Dispatchers.Main) { // 在后台启动一个新的协程并继续
            runCatching {
                apiService.bindCard(ApiConfig.createJsonBody(jsonMap))
            }.onSuccess {
                // Only code 0 counts as success; any other code shows the server message and
                // reports false.
                if (it.code == 0) {
                   success.invoke(true)
                } else {
                    ToastHelper.instance.showToast(it.msg)
                    Logger.error("绑卡失败" + it.msg)
                    success.invoke(false)
                }
            }.onFailure { exception ->
                success.invoke(false)
                val handledException = ErrorHandler.instance.handle(exception)
                ToastHelper.instance.showToast(handledException.errorMsg)
                Logger.error("绑卡失败"+handledException.errorMsg)
            }
        }
    }

    internal fun resetRetrieveText(view: TextView) {
        view.setTextColor(ColorUtils.getColor(R.color.black999))
        // The color is set first, then the same type+phone countdown restarts on this view.
        startCountdown(countdownText, view, phone)
    }

    /**
     * 发送手机短信
     */
    fun sendCouponsVerificationCode(mobile: String, success: ((Boolean) -> Unit)) {
        // 在后台启动一个新的协程并继续
        GlobalScope.launch(block = BottomVerificationCodePopupViewSendCouponsVerificationCodeClosure(mobile, success))
    }


    /**
     * 开启倒计时
     */
    fun startCountdown(
        countdownTextField: ObservableField<String>, retrieveAgainCode: TextView, phone: String
    ) {
        // For example, withdrawType + "13812345678" is the key, so each type keeps its own
        // countdown for the same phone.
        val key = currentType+phone
        val typePhone = AtomicReference<String?>(key)
        if (countdownMap.containsKey(key)) {
            // An existing holder is reused. Its old job is cancelled before a new one starts, so
            // two jobs never drive one holder.
            countdownMap[key]?.run {
                job?.cancel()
                // 在后台启动一个新的协程并继续
                job = GlobalScope.launch(
                    Dispatchers.Main,
                    block = BottomVerificationCodePopupViewStartCountdownClosure(
                        this,
                        countdownTextField,
                        retrieveAgainCode,
                        this@BottomVerificationCodePopupView,
                        typePhone
                    )
                )
            }
        } else {
            // A new holder starts from countdownSeconds, which is 60 unless changed.
            val countdownHolder = CountdownHolder(key, countdownSeconds)
            // Started lazily so that the holder already carries its job and sits in the map before
            // the block first runs.
            val job = GlobalScope.launch(
                Dispatchers.Main,
                start = CoroutineStart.LAZY,
                block = BottomVerificationCodePopupViewStartCountdownLaunchClosure(
                    countdownHolder,
                    countdownTextField,
                    retrieveAgainCode,
                    this@BottomVerificationCodePopupView,
                    typePhone
                )
            )
            countdownHolder.job = job  // 在这里设置 Job

            countdownMap[key] = countdownHolder
            job.start()
        }
    }


    /**
     * 取消倒计时
     */
    fun cancelCountdown(phone: String) {
        // Takes the full map key (type + phone), not the bare phone. An unknown key does nothing.
        countdownMap[phone]?.job?.cancel()
        countdownMap.remove(phone)
    }


    fun verifyBindingCard(verificationCode: String) {
        // Passes the same type+phone key that startCountdown uses.
        val typePhone = AtomicReference<String?>(currentType+phone)
        // 手机验证码绑定银行卡
        GlobalScope.launch(
            Dispatchers.Main,
            block = BottomVerificationCodePopupViewVerificationCodeBindingCardClosure(verificationCode, this@BottomVerificationCodePopupView, typePhone)
        )

    }

    /**
     * 验证码验证卡券
     */
    fun verifyCouponsCode(verificationCode: String) {
        val typePhone = AtomicReference<String?>(currentType+phone)
        // The Bundle entry must be a ParSubmitApply; any other type makes the cast below throw.
        val couponApply = data?.get("ParSubmitApply")
        if (couponApply != null){
            (couponApply as ParSubmitApply).sms_code = verificationCode
            // Runs on IO, unlike the other verify calls, which launch on Main.
            GlobalScope.launch(
                Dispatchers.IO,
                block = BottomVerificationCodePopupViewVerificationCodeCouponsVerifyClosure(couponApply, this@BottomVerificationCodePopupView, typePhone)
            )
        }else{
            // Without apply data, no request is sent and the code is not checked.
            ToastHelper.instance.showToast("申领信息不能为空")
        }



    }

    fun verifyWithdrawSms(verificationCode: String) {
        // Captured before the launch, so a later change to currentType does not change which
        // countdown is cancelled.
        val key = currentType+phone
        GlobalScope.launch(Dispatchers.Main) { // 在后台启动一个新的协程并继续
            runCatching {
                val foundMap: HashMap<String, Any> = HashMap()
                foundMap["card_no"] = bankCardNo
                foundMap["amount"] = amount
                foundMap["sms_code"] = verificationCode
                apiService.applyWithdraw(ApiConfig.createJsonBody(foundMap))
            }.onSuccess {
                if (it.code == 0) {
                    // The countdown is dropped on success, so the next popup for this type and
                    // phone starts a fresh holder.
                    cancelCountdown(key)
                    // mContext must be an Activity here, or the cast throws.
                    KeyboardUtils.hideSoftInput(mContext as Activity)
                    dismiss()
                    // Only inside WithdrawalActivity does success also leave the screen; in other
                    // hosts only the popup is dismissed.
                    if (mContext is WithdrawalActivity) {
                        (mContext as Activity).onBackPressed()
                        Logger.info("返回 提现界面")
                    }
                } else {
                    // On a non-zero code the popup stays open with the countdown running, so the
                    // user can enter the code again.
                    ToastHelper.instance.showToast(it.msg)
                    Logger.error("提现"+ it.msg)
                }
            }.onFailure { exception ->
                val handledException = ErrorHandler.instance.handle(exception)
                // Failures keep the popup open and show the message from ErrorHandler.
                ToastHelper.instance.showToast(handledException.errorMsg)
                Logger.error("提现"+handledException.errorMsg+exception.message)
            }
        }
    }

    /**
     * 提现
     */
    fun withdraw(
        mobile: String,
        success: ((Boolean) -> Unit)
    ) {
        // 在后台启动一个新的协程并继续
        GlobalScope.launch(block = BottomVerificationCodePopupViewWithdrawClosure(mobile, success))
    }
}
