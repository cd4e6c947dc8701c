/*
 * Envelope whose ty defaults to EventType.ACK's id and v to BaseMessage.defaultVersion(), so
 * callers must supply only msg and tr.
 */
package com.milevia.webservice.entity

import com.milevia.webservice.EventType
import message.BaseMessage

data class AckEntity(
    var ty: Int = EventType.ACK.eventId,
    var ac: Boolean = false,
    var msg: Message,
    var tr: Int,
    var v: Int = BaseMessage.defaultVersion()
) {
    /**
     * Payload holding a single msg_id string.
     */
    data class Message(
        var msg_id: String
    )
}
