/*
 * Shows a full-screen popup for contacting a passenger, with the pickup point, destination,
 * amount, phone suffix, remaining mileage, pickup distance and an optional commission tag. Callers
 * set everything through the setters before the popup is created. The setters only store or format
 * strings, and onCreate copies them into the views once. When the popup is shown, the contact
 * button stays disabled for a countdown on a main-thread coroutine, then becomes enabled and fires
 * the finish listener. Both the contact button and the close button run their listener and then
 * dismiss, and dismissing cancels any running countdown.
 */
package com.milevia.baseapp.mvvm.view.customView

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.milevia.driver.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import number.NumberFormatter

/**
 * 联系乘客弹框
 * 包含抽佣/免佣标签、上车点、目的地、预约金额、剩余里程、接驾距离等信息
 */
class ContactPassengerDialog(context: Context) : FullScreenPopupView(context) {

    // 佣金标签信息
    private var commissionTag: String? = null
    /**
     * This is set together with commissionTag. The tag view is shown only when both are non-null.
     */
    private var commissionTagBackground: Int? = null

    // 联系按钮点击事件
    private var contactClickListener: (() -> Unit)? = null

    // 关闭按钮点击事件
    private var onCloseListener: (() -> Unit)? = null

    // 倒计时结束事件
    private var countdownFinishListener: (() -> Unit)? = null

    // 数据缓存（内部拼接好的数据）
    private var pickupPoint: String = ""
    private var destination: String = ""
    private var estimatedAmount: String = ""
    private var phoneSuffix: String = ""
    private var orderMileage: String = ""        // 剩余里程数值
    private var orderMileageUnit: String = "公里" // 剩余里程单位
    private var pickupDistance: String = ""       // 接驾距离数值
    private var pickupDistanceUnit: String = "米"  // 接驾距离单位

    // 倒计时相关
    private var countdownSeconds: Int = 5
    private var countdownJob: Job? = null

    /**
     * 设置倒计时时长
     */
    fun setCountdownSeconds(seconds: Int) {
        this.countdownSeconds = seconds
    }

    /**
     * 设置上车点
     */
    fun setPickupPoint(text: String) {
        this.pickupPoint = text
    }

    /**
     * 设置目的地
     */
    fun setDestination(text: String) {
        this.destination = text
    }

    /**
     * 设置预约金额
     */
    fun setEstimatedAmount(text: String) {
        // Text that is not an integer, such as "12.5" or an empty string, becomes 0. Amounts above
        // 99900 show ">999", and any other value goes through NumberFormatter.
        val amount = text.toIntOrNull() ?: 0
        estimatedAmount = if (amount > 99900) {
            ">999"
        } else {
            NumberFormatter.format(amount.toString())
        }
    }

    /**
     * 设置乘客订单上手机号尾号
     */
    fun setPhoneSuffix(suffix: String) {
        this.phoneSuffix = suffix
    }

    /**
     * 设置剩余里程（自动格式化）
     * @param text 里程数值字符串，单位为米
     */
    fun setOrderMileage(text: String) {
        // Only whole-number text is accepted, so "1500.5" falls back to 0 and shows "0 米".
        val mileage = text.toIntOrNull() ?: 0
        val (value, unit) = formatDistance(mileage)
        orderMileage = value
        orderMileageUnit = unit
    }

    /**
     * 设置接驾距离（自动格式化）
     * @param text 距离数值字符串，单位为米
     */
    fun setPickupDistance(text: String) {
        val distance = text.toIntOrNull() ?: 0
        val (value, unit) = formatDistance(distance)
        pickupDistance = value
        pickupDistanceUnit = unit
    }

    /**
     * 格式化距离
     * - 小于1000米：显示米数
     * - 大于等于1000米：显示公里，大于99显示整数，小于等于99显示一位小数
     * @param meters 距离（米）
     * @return Pair(数值字符串, 单位)
     */
    private fun formatDistance(meters: Int): Pair<String, String> {
        // Examples: 850 gives ("850", "米"), 12345 gives 12.345 km and ("12.3", "公里"), 150000 gives
        // ("150", "公里"). At the boundary, 99000 is 99.0, which is not > 99, so it shows "99.0".
        return if (meters < 1000) {
            meters.toString() to "米"
        } else {
            val kilometers = meters / 1000.0
            val value = if (kilometers > 99) {
                String.format("%.0f", kilometers)
            } else {
                String.format("%.1f", kilometers)
            }
            value to "公里"
        }
    }

    /**
     * 设置抽佣/免佣标签
     * @param type 标签类型：COMMISSION抽佣（红色）/ COMMISSION_AGGREGATE抽佣聚合（红色）/ FREE免佣（蓝色）
     */
    fun setCommissionTag(type: CommissionTagType) {
        val (tagText, backgroundRes) = when (type) {
            CommissionTagType.COMMISSION -> "抽佣" to R.drawable.bg_tag_commission_red
            CommissionTagType.COMMISSION_AGGREGATE -> "抽佣·聚合" to R.drawable.bg_tag_commission_red
            CommissionTagType.FREE -> "免佣" to R.drawable.bg_tag_commission_blue
            // NONE returns before the assignments, so the earlier tag fields stay as they were. On
            // a fresh dialog they are null and the tag view stays hidden.
            CommissionTagType.NONE -> return // 不显示标签
        }
        commissionTag = tagText
        commissionTagBackground = backgroundRes
    }

    /**
     * 设置联系按钮点击事件
     */
    fun setOnContactClickListener(listener: () -> Unit) {
        this.contactClickListener = listener
    }

    /**
     * 设置关闭按钮点击事件
     */
    fun setOnCloseListener(listener: (() -> Unit)?) {
        this.onCloseListener = listener
    }

    /**
     * 设置倒计时结束事件
     */
    fun setOnCountdownFinishListener(listener: () -> Unit) {
        this.countdownFinishListener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_contact_passenger

    /**
     * Values reach the views only here, so setter calls made after the popup is created do not
     * change what is displayed.
     */
    override fun onCreate() {
        super.onCreate()

        // 绑定数据
        findViewById<TextView>(R.id.tv_pickup_point).text = pickupPoint
        findViewById<TextView>(R.id.tv_destination_hint).text = "目的地：$destination"
        findViewById<TextView>(R.id.tv_estimated_amount).text = estimatedAmount
        findViewById<TextView>(R.id.tv_order_mileage).text = orderMileage
        findViewById<TextView>(R.id.tv_order_mileage_unit).text = orderMileageUnit
        findViewById<TextView>(R.id.tv_pickup_distance).text = pickupDistance
        findViewById<TextView>(R.id.tv_pickup_distance_unit).text = pickupDistanceUnit
        findViewById<TextView>(R.id.tv_phone_suffix).text = "（尾号${phoneSuffix}）"

        // 设置抽佣/免佣标签
        val commissionTagView = findViewById<TextView>(R.id.tv_commission_tag)
        // The properties are copied into locals so the null check can smart-cast these mutable
        // fields.
        val tag = commissionTag
        val background = commissionTagBackground
        if (tag != null && background != null) {
            commissionTagView.text = tag
            commissionTagView.setBackgroundResource(background)
            commissionTagView.visibility = View.VISIBLE
        } else {
            commissionTagView.visibility = View.GONE
        }

        // 设置联系按钮点击事件
        findViewById<Button>(R.id.btn_contact).setOnClickListener {
            // The listener runs before dismiss, and dismiss also cancels any countdown that is
            // still running.
            contactClickListener?.invoke()
            dismiss()
        }

        // 设置关闭按钮点击事件
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            onCloseListener?.invoke()
            dismiss()
        }
    }

    /**
     * 启用联系按钮
     */
    fun enableContactButton() {
        // This is reached both when the countdown ends and from onShow when the countdown is zero
        // or negative.
        val contactButton = findViewById<Button>(R.id.btn_contact)
        contactButton.isEnabled = true
        contactButton.text = "联系乘客"
    }

    /**
     * 启动倒计时
     */
    private fun startCountdown() {
        val contactButton = findViewById<Button>(R.id.btn_contact)

        // 禁用按钮
        contactButton.isEnabled = false

        // The counter is local to each start, so the countdownSeconds field itself is never
        // decremented.
        var remainingSeconds = countdownSeconds

        // 初始显示
        contactButton.text = "联系乘客 (${remainingSeconds}s)"

        // 使用协程实现倒计时
        countdownJob = GlobalScope.launch(Dispatchers.Main) {
            // With 5 seconds, the button shows 5s, then 4s, 3s, 2s and 1s after each second. At 0
            // the label update is skipped and the button is enabled with its plain text.
            while (remainingSeconds > 0) {
                delay(1000)
                remainingSeconds--
                if (remainingSeconds > 0) {
                    contactButton.text = "联系乘客 (${remainingSeconds}s)"
                }
            }

            // 倒计时结束，启用按钮并触发事件
            enableContactButton()
            // The finish listener fires only after the button is already enabled.
            countdownFinishListener?.invoke()
        }
    }

    override fun onShow() {
        super.onShow()

        // Zero or negative durations skip the countdown entirely, so the button is usable at once.
        if (countdownSeconds > 0) {
            startCountdown()
        } else {
            enableContactButton()
        }
    }

    override fun dismiss() {
        // Cancelling interrupts the coroutine at its next delay, so neither the button update nor
        // the finish listener runs after dismissal.
        countdownJob?.cancel()
        countdownJob = null
        super.dismiss()
    }
}
