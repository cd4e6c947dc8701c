package socket

import com.milevia.webservice.entity.GpsUploadRequest

/**
 * Turns the position buffer that [com.milevia.baseapp.mvvm.model.data.network.tcp.WebSocketUtil] refills on every
 * fix into the message handed to the upload: a copy, so the next fix does not change a message being sent.
 */
object GpsMessageConverter {

    @JvmStatic
    fun convert(message: GpsUploadRequest.Message): GpsUploadRequest.Message = message.copy()
}
