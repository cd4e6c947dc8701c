package websocket

import com.milevia.baseapp.mvvm.model.base.eventBus
import logging.Logger

/**
 * The order link's side of trip recording: when the platform asks over the link for an order's recordings
 * (event UPLOAD_AUDIO_FILE) while that order is being recorded, the recording is stopped first and the app is told
 * it no longer records.
 */
object WebSocketService {

    private const val TAG = "WebSocketService"

    @JvmStatic
    fun stopRecording(orderNo: String) {
        Logger.info(TAG, "平台要求上传录音，结束订单 $orderNo 的录音")
        eventBus.updateIsRecordingLiveData(false)
    }
}
