/*
 * Turns order and trip events into spoken prompts and keeps the floating window's status text in
 * step with them. Each play or notify method picks a prompt string and hands it to speakText.
 * speakText reads the stored engine choice on every call and sends the text either to TTS or to
 * TTSdk. The listening flag is shared state: startListening sets it, ending a trip clears it, and
 * refreshStatus reads it to label the floating window. setTtsType writes the engine choice that
 * loadTtsType later reads back from the same preference store.
 */
package com.milevia.baseapp.mvvm.model.util

import stack.ActivityStack
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.speech.tts.TextToSpeech
import app.common.ChineseNumbers
import app.common.FloatingSettings
import app.common.ProcessUtils
import app.floating.FloatingWindow
import app.order.settings.OrderConfigCache
import app.order.settings.TtsSettings
import logging.Logger
import com.amap.api.navi.AMapNavi
import com.blankj.utilcode.util.SPUtils
import com.k2fsa.sherpa.onnx.TTSdk
import com.milevia.baseapp.mvvm.model.base.appContext
import com.milevia.baseapp.mvvm.model.base.appViewModel
import com.milevia.baseapp.mvvm.view.page.map.fragment.NaviFragment
import com.milevia.driver.R
import com.milevia.tts.TTS
import com.milevia.webservice.entity.NewOrderEntity

object TtsUtil {

    /**
     * Engine choices. The int value is what setTtsType stores and loadTtsType compares against, so
     * changing a value would misread choices already saved.
     */
    enum class TtsType(private var value: Int, private var msg: String) {
        SYSTEM_TTS(0, "系统tts"),
        K2FSA_TTS(1, "自研tts");

        fun getValue(): Int {
            return value
        }
    }

    /**
     * True from startListening until a trip ends; it decides whether the floating window reads as
     * listening or resting.
     */
    var listening = false
    /**
     * Copy of the last engine choice read from or written to preferences; isSystemTts reloads it
     * rather than relying on this field.
     */
    var ttsType = 0
    var orderDispatchedPrompt = "叮叮叮，平台已派单，请前往上车点接乘客。"
    var passengerBoardedPrompt = "乘客已上车，请提醒乘客系好安全带。文明驾驶，平安出行。"
    var destinationChangedPrompt = "乘客已修改目的地，请及时查看。"
    var orderCancelledPrompt = "乘客已取消订单。"
    var cancelSuccessPrompt = "订单取消成功。"
    var platformClosedPrompt = "平台已关闭订单，有疑问请联系平台客服。"
    var startListeningPrompt = "开始听单。"
    /**
     * Built when the object is first used, from the app-name string resource, so appContext must
     * be ready by then.
     */
    var backgroundRunningWarning = "《${appContext.getString(R.string.tts_app_name)}》置于后台，可能导致听单异常或里程错误。"
    var departureSuccessPrompt = "出车成功"
    var endTripSuccessPrompt = "收车成功"
    var newOrderPrompt = "${appContext.getString(R.string.tts_app_name)}有新订单了，请前往抢单大厅。"
    var paymentSuccessPrompt = "订单支付成功"
    var pickupLocationPrompt = "乘客已发送上车位置，请按导航前往"
    var pickupPointChangedPrompt = "乘客已变更上车点"
    var driverRemovedPrompt = "您已被同车司机挤退，如需接单、收款请保持出车状态。"
    private var grabFailedPrompt = "抢单失败"
    var arrivingDestinationPrompt = "即将抵达目的地，请提醒乘客携带好随身物品"
    var kindReminderPrompt = "温馨提示，如已到达下车点，请及时完结订单"
    /**
     * One-shot flag: when set, the next refreshStatus skips the background warning and clears the
     * flag, so only one warning is suppressed.
     */
    var skipNextPrompt: Boolean = false

    /**
     * Order id last announced by notifyOrderChanged; it is compared with the next id to tell a new
     * order from a changed pickup point.
     */
    var lastOrderId: String = "mOrderId"

    /**
     * 后台提示播报，并刷新悬浮窗状态文字
     */
    @SuppressLint("ObsoleteSdkInt")
    fun refreshStatus() {
        // The warning is spoken only when TTS is enabled in settings; the floating-window update
        // below runs either way.
        if (TtsSettings.isTtsEnabled()) {
            if (skipNextPrompt) {
                skipNextPrompt = false
            } else {
                speakText(backgroundRunningWarning)
            }
        }

        val enable = FloatingSettings.isFloatingEnabled()
        if (enable) {
            // From API 23 the overlay needs permission, so the hint is shown only once it has been
            // granted; older versions show it without a check.
            if (Build.VERSION.SDK_INT >= 23) {
                if (Settings.canDrawOverlays(appContext)) {
                    // When taking orders is off, the enter label is shown whatever listening is;
                    // otherwise listening picks between the listening and resting labels.
                    val statusText = if (!OrderConfigCache.isTakingOrderEnabled()) {
                        "点击进入"
                    } else if (listening) "听单中" else "休息中"
                    FloatingWindow.getInstance(appContext).showBackHomeHint(statusText)
                }
            } else {
                val statusText =
                    if (!OrderConfigCache.isTakingOrderEnabled()) "点击进入" else if (listening) "听单中" else "休息中"
                FloatingWindow.getInstance(appContext).showBackHomeHint(statusText)
            }
        }
    }

    /**
     * 播报指定文字
     * @param text String
     */
    fun setTextToSpeech(text: String) {
        speakText(text, true)
    }

    /**
     * 出车状态改变语音播报
     * @param isDepart 是否出车
     */
    fun onTripStateChanged(isDepart: Boolean) {
        // Ending a trip also clears listening, so a later startListening speaks its prompt again.
        val text = if (isDepart) departureSuccessPrompt else {
            listening = false
            endTripSuccessPrompt
        }
        speakText(text)
    }

    /**
     * 上车位置语音播报
     * @param orderId 订单ID
     */
    fun notifyOrderChanged(orderId: String) {
        // Null when no activity is on the stack; the check below treats null the same as not being
        // on the map screen.
        val isMap = ActivityStack.currentActivity()?.javaClass?.simpleName?.contains("MapActivity")
        // Example: lastOrderId is A, orderId is B and the top activity is not the map, so the
        // pickup-location prompt plays. The same id, or being on the map screen, gives the
        // pickup-point-changed prompt instead.
        val text = if (lastOrderId != orderId && isMap != true) {
            pickupLocationPrompt
        } else {
            pickupPointChangedPrompt
        }
        speakText(text)
        // Updated after speaking so the next call compares against this order.
        lastOrderId = orderId
    }

    /**
     * 乘客上车状态改变语音播报
     */
    fun playPassengerBoarded() {
        // With recording enabled, the recording notice is appended to the boarded prompt and
        // spoken as one utterance.
        val recordText = if (OrderConfigCache.isRecordingEnabled()) {
            "开始录音"
        } else ""
        speakText(passengerBoardedPrompt + recordText)
    }

    /**
     * 温馨提醒
     */
    fun playKindReminder() {
        speakText(kindReminderPrompt)
    }

    /**
     * 乘客取消订单语音播报
     */
    fun playOrderCancelled() {
        speakText(orderCancelledPrompt)
    }

    /**
     * 乘客修改目的地语音播报
     */
    fun playDestinationChanged() {
        speakText(destinationChangedPrompt)
    }


    /**
     * 启动听单语音播报
     */
    fun startListening() {
        // Speaks only on the change from not listening to listening, so repeated calls stay
        // silent.
        if (!listening) {
            listening = true
            speakText(startListeningPrompt)
        }

    }

    /**
     * 停止语音播报
     */
    fun stopSpeaking() {
        // Navigation voice is stopped too, when a navigation instance exists, before the selected
        // engine is stopped.
        NaviFragment.getAMapNaviInstance()?.stopSpeak()
        if (isSystemTts()) {
            TTS.stop()
        } else {
            TTSdk.stop()
        }
        Logger.log("停止语音播报")
    }

    /**
     * 支付成功语音播报
     */
    fun playPaymentSuccess() {
        speakText(paymentSuccessPrompt)
    }

    /**
     * 获取抢单失败提示语
     */
    fun getGrabFailedPrompt(): String {
        return grabFailedPrompt
    }

    /**
     * 被挤退语音播报
     */
    fun playDriverRemoved() {
        speakText(driverRemovedPrompt)
    }


    /**
     * 关闭订单语音播报
     */
    fun playPlatformClosed() {
        speakText(platformClosedPrompt)
    }

    /**
     * 派单语音播报
     */
    fun playOrderDispatched() {
        speakText(orderDispatchedPrompt)
    }

    /**
     * 即将到达目的地语音播报
     */
    fun playArrivingDestination() {
        speakText(arrivingDestinationPrompt)
    }

    /**
     * 订单取消成功语音播报
     */
    fun playCancelSuccess() {
        speakText(cancelSuccessPrompt)
    }

    /**
     * 生成新订单播报文字
     * @param entity 新订单
     */
    fun buildOrderText(entity: NewOrderEntity?): String {
        // With auto call off, the text is just a full stop, so nothing about the order is read
        // out.
        if (!TtsSettings.isOrderAutoCallEnabled()) {
            return "。"
        }
        if (entity == null) {
            return "九五要二八 订单，请就近接单。"
        }
        var text = ""
        // A null fee counts as zero; only a positive fee adds the fee phrase built by
        // ChineseNumbers.toChineseCurrency.
        val dfMoneyText = (entity.df ?: 0) > 0
        val dfText = if (dfMoneyText) "调度费" + ChineseNumbers.toChineseCurrency(entity.df ?: 0) else ""

        // Example with a fee of 5 and both point names set: the result is the order prefix, then
        // the fee phrase for 5, then the from-start-to-end phrase in book-title marks. With only a
        // start name, just the pickup point is read.
        if (TtsSettings.isBackTtsPlayEnabled()) {
            val startName = entity.start_point_name
            val endName = entity.end_point_name
            text = if (startName != null && endName != null) {
                "从《$startName》 前往《${endName}》。"
            } else if (startName != null) {
                "上车点《$startName》。"
            } else {
                "       ."
            }
            text = "九五要二八订单," + dfText + text

        } else {
            // Without route playback, the fee phrase sits between the fixed prefix and the request
            // to take the order nearby.
            text = "九五要二八 订单，" + dfText + " 请就近接单。"
        }
        return text
    }
    /**
     * 检测TTS引擎数量
     */
    fun checkTtsEngineCount(context: Context) {
        try {
            // Creates a throwaway engine only to log how many engines the device has, then shuts
            // it down at once; any exception is logged, not thrown.
            val tts = TextToSpeech(context) { status ->
                onEngineInit(status)
            }
            Logger.log("检测tts数量","获取数量${tts.engines.size}")
            tts.shutdown()
        } catch (e: Exception) {
            Logger.log("检测tts数量","检测出错${e.message}")
        }
    }

    private fun onEngineInit(status: Int) {

    }

    var speechRate = 1.0f

    fun loadTtsType() : Int {
        // Reads the stored choice from the tts_saveTTsType preference file and defaults to the
        // system engine when nothing has been saved.
        ttsType = SPUtils.getInstance("tts_saveTTsType").getInt("type", TtsType.SYSTEM_TTS.getValue())
        return ttsType
    }

    fun isSystemTts() : Boolean {
        // Reloads from preferences on each call, so a setTtsType call takes effect on the next
        // prompt.
        return loadTtsType() == TtsType.SYSTEM_TTS.getValue()
    }

    /**
     * 设置语音播报
     * @param text String
     */
    fun speakText(text: String,interruptCurrent: Boolean = true){
        // The engine is chosen per call. In the system branch, when the callback reports failure,
        // TTS is reinitialised through speakChina and any error from that is swallowed; the engine
        // count is then logged.
        if (isSystemTts()) {
            TTS.setTextToSpeech(text, appContext) { isFailed ->
                if (isFailed) {
                    try {
                        Logger.log("TTS","播放失败，下次正常播放 ，重新初始化,主进程${ProcessUtils.isMainProcess(appContext)}")
                        TTS.speakChina(appContext)
                    } catch (e: Exception) {
                    }
                }
                checkTtsEngineCount(appContext)
            }
        } else {
            // This engine receives speechRate as well as the text.
            TTSdk.setTextToSpeech(text, appContext, speechRate) { isFailed ->
                if (isFailed) {
                    try {
                        Logger.log("TTS","播放失败，下次正常播放 ，重新初始化,主进程${ProcessUtils.isMainProcess(appContext)}")
                        TTS.speakChina(appContext)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
    fun setTtsType (type : TtsType) {
        ttsType = type.getValue()
        // Saves the choice so it survives restarts; the field update above only mirrors it.
        SPUtils.getInstance("tts_saveTTsType").put("type",type.getValue())
    }

}
