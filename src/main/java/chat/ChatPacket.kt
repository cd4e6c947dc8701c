package chat

import base.ImPacket
import com.milevia.webservice.entity.MsgEntity
import java.lang.reflect.Type

/** A chat message: sent by the driver to the passenger, received from the passenger (event PASSENGER_SEND). */
class ChatPacket(entity: MsgEntity?, json: String?) : ImPacket(entity, json) {

    fun parse(): MsgEntity? = parseAs(TYPE)

    private companion object {
        val TYPE: Type = MsgEntity::class.java
    }
}
