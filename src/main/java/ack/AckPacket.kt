package ack

import base.ImPacket
import com.milevia.webservice.entity.AckEntity
import java.lang.reflect.Type

/** Acknowledges a received message to the server (event ACK); parsed back as the same [AckEntity]. */
class AckPacket(entity: AckEntity?, json: String?) : ImPacket(entity, json) {

    fun parse(): AckEntity? = parseAs(TYPE)

    private companion object {
        val TYPE: Type = AckEntity::class.java
    }
}
