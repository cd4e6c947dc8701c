/*
 * Adapts ImListener to the app's own callback names. Each ImListener method with a differing name
 * gets a default body that forwards its argument unchanged, null included, to the matching
 * abstract method here. An implementer therefore writes the app-named methods plus the three
 * ImListener ones that keep their names, and ImHandler's calls reach them through these defaults.
 */
package im

import com.milevia.webservice.entity.BaseServiceMsg
import com.milevia.webservice.entity.DispatchOrderEntity
import com.milevia.webservice.entity.DriverSendResponse
import com.milevia.webservice.entity.EmptyMessageResponse
import com.milevia.webservice.entity.LoginResponse
import com.milevia.webservice.entity.MsgEntity
import com.milevia.webservice.entity.MsgStatusEntity
import com.milevia.webservice.entity.NewOrderEntity
import com.milevia.webservice.entity.PassengerLocation
import com.milevia.webservice.entity.RemoveOrderEntity
import com.milevia.webservice.entity.UploadAudioFileEntity
import com.milevia.webservice.entity.UploadGps
import com.milevia.webservice.entity.UploadLogFileEntity
import listener.ImListener

/**
 * The app's side of the order link ([com.milevia.baseapp.mvvm.model.data.network.tcp.WebSocketUtil] sets one on
 * [com.milevia.webservice.ImHandler]): the [ImListener] events under the app's own names.
 * `onConversation`, `onNewOrderNotice` and `onTakingStatus` keep their [ImListener] names.
 */
interface ImEventListener : ImListener {
    fun onConnectFailure(error: Throwable)
    fun onClosed()
    fun onOpened()
    fun onLoginResponse(t: LoginResponse?)

    /** The answer to a position upload: the link is alive. */
    fun onHeartbeat(it: EmptyMessageResponse?)
    fun onMsg(t: MsgEntity?)
    fun onDriverSendResponse(entity: DriverSendResponse?)
    fun onPassengerMsgStatus(it: MsgStatusEntity?)
    fun onDispatchOrder(it: DispatchOrderEntity?)

    /** The driver's status was changed by the platform. */
    fun onOrderStatusChanged()
    fun onNewOrder(t: BaseServiceMsg<NewOrderEntity>?)
    fun onRemoveOrder(vo: BaseServiceMsg<RemoveOrderEntity>?)
    fun onUploadLog(vo: BaseServiceMsg<UploadLogFileEntity>?)
    fun onUploadAudio(it: BaseServiceMsg<UploadAudioFileEntity>?)

    /** Whether to upload the position. */
    fun onGpsUpload(taxi: BaseServiceMsg<UploadGps>?)
    fun onPassengerLocation(it: BaseServiceMsg<PassengerLocation>?)

    /**
     * These defaults are the whole mapping; overriding one of them in an implementation bypasses
     * its app-named method entirely.
     */
    override fun onOpen() = onOpened()
    override fun onError(t: Throwable) = onConnectFailure(t)
    override fun onClose() = onClosed()
    override fun onLogin(response: LoginResponse?) = onLoginResponse(response)
    /**
     * The GPS_UPLOAD answer is treated as the link's heartbeat, not as a position request.
     */
    override fun onGpsUpload(response: EmptyMessageResponse?) = onHeartbeat(response)
    override fun onPassengerSend(message: MsgEntity?) = onMsg(message)
    override fun onDriverSend(response: DriverSendResponse?) = onDriverSendResponse(response)
    override fun onPassengerReceive(status: MsgStatusEntity?) = onPassengerMsgStatus(status)
    override fun onOrderDispatch(entity: DispatchOrderEntity?) = onDispatchOrder(entity)
    /**
     * DRIVER_DELETE carries no payload and reaches the app as onOrderStatusChanged.
     */
    override fun onDriverDelete() = onOrderStatusChanged()
    override fun onOrderHallPush(message: BaseServiceMsg<NewOrderEntity>?) = onNewOrder(message)
    override fun onOrderRemove(message: BaseServiceMsg<RemoveOrderEntity>?) = onRemoveOrder(message)
    override fun onUploadLogFile(message: BaseServiceMsg<UploadLogFileEntity>?) = onUploadLog(message)
    override fun onUploadAudioFile(message: BaseServiceMsg<UploadAudioFileEntity>?) = onUploadAudio(message)
    override fun onIsUploadGps(message: BaseServiceMsg<UploadGps>?) = onGpsUpload(message)
    override fun onPassengerCurrentLocation(message: BaseServiceMsg<PassengerLocation>?) = onPassengerLocation(message)
}
