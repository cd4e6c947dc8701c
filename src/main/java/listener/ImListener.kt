package listener

import com.milevia.webservice.entity.BaseServiceMsg
import com.milevia.webservice.entity.ConversationMsg
import com.milevia.webservice.entity.DispatchOrderEntity
import com.milevia.webservice.entity.DriverSendResponse
import com.milevia.webservice.entity.EmptyMessageResponse
import com.milevia.webservice.entity.LoginResponse
import com.milevia.webservice.entity.MsgEntity
import com.milevia.webservice.entity.MsgStatusEntity
import com.milevia.webservice.entity.NewOrderEntity
import com.milevia.webservice.entity.NewOrderNotice
import com.milevia.webservice.entity.PassengerLocation
import com.milevia.webservice.entity.RemoveOrderEntity
import com.milevia.webservice.entity.TakingStatus
import com.milevia.webservice.entity.UploadAudioFileEntity
import com.milevia.webservice.entity.UploadGps
import com.milevia.webservice.entity.UploadLogFileEntity

/**
 * What [com.milevia.webservice.ImHandler] reports: the socket's state and each message the server sends,
 * one method per [com.milevia.webservice.EventType]. A message that could not be read arrives as null.
 */
interface ImListener {
    fun onOpen()
    fun onError(t: Throwable)
    fun onClose()

    /** AUTH: the answer to the login. */
    fun onLogin(response: LoginResponse?)

    /** GPS_UPLOAD: the answer to a position upload. */
    fun onGpsUpload(response: EmptyMessageResponse?)

    /** PASSENGER_SEND: a chat message from the passenger. */
    fun onPassengerSend(message: MsgEntity?)

    /** DRIVER_SEND: the answer to a chat message the driver sent. */
    fun onDriverSend(response: DriverSendResponse?)

    /** PASSENGER_RECEIVE: the passenger read the driver's messages. */
    fun onPassengerReceive(status: MsgStatusEntity?)

    /** ORDER_DISPATCH: an order's status pushed by the platform. */
    fun onOrderDispatch(entity: DispatchOrderEntity?)

    /** DRIVER_DELETE: the driver was taken offline. */
    fun onDriverDelete()

    /** CONVERSATION: a 95128 phone-call order. */
    fun onConversation(message: ConversationMsg?)

    /** NEW_ORDER_NOTICE */
    fun onNewOrderNotice(notice: BaseServiceMsg<NewOrderNotice>?)

    /** DRIVER_ORDER_HALL_PUSH: an order offered in the order hall. */
    fun onOrderHallPush(message: BaseServiceMsg<NewOrderEntity>?)

    /** ORDER_REMOVE: an order taken off the order hall. */
    fun onOrderRemove(message: BaseServiceMsg<RemoveOrderEntity>?)

    /** UPLOAD_LOG_FILE */
    fun onUploadLogFile(message: BaseServiceMsg<UploadLogFileEntity>?)

    /** UPLOAD_AUDIO_FILE */
    fun onUploadAudioFile(message: BaseServiceMsg<UploadAudioFileEntity>?)

    /** IS_UPLOAD_GPS */
    fun onIsUploadGps(message: BaseServiceMsg<UploadGps>?)

    /** TAKING_STATUS */
    fun onTakingStatus(message: BaseServiceMsg<TakingStatus>?)

    /** PASSENGER_CURRENT_LOCATION */
    fun onPassengerCurrentLocation(message: BaseServiceMsg<PassengerLocation>?)
}
