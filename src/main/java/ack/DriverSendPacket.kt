package ack

import base.ImPacket
import com.milevia.webservice.entity.DriverSendResponse
import com.milevia.webservice.entity.MsgEntity
import java.lang.reflect.Type

/** The server's answer to a message the driver sent (event DRIVER_SEND). */
class DriverSendPacket(entity: MsgEntity?, json: String?) : ImPacket(entity, json) {

    fun parse(): DriverSendResponse? = parseAs(TYPE)

    private companion object {
        val TYPE: Type = DriverSendResponse::class.java
    }
}
