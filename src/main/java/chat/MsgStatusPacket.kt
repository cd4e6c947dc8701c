package chat

import base.ImPacket
import com.milevia.webservice.entity.MsgStatusEntity
import java.lang.reflect.Type

/** Read receipts: sent when the driver read messages (DRIVER_RECEIVE), received when the passenger did (PASSENGER_RECEIVE). */
class MsgStatusPacket(entity: MsgStatusEntity?, json: String?) : ImPacket(entity, json) {

    fun parse(): MsgStatusEntity? = parseAs(TYPE)

    private companion object {
        val TYPE: Type = MsgStatusEntity::class.java
    }
}
