/*
 * Generic envelope with AckEntity's ty and v defaults, holding any payload type T in msg.
 */
package com.milevia.webservice.entity

import com.milevia.webservice.EventType
import message.BaseMessage

data class BaseServiceMsg<T>(
    var ty: Int = EventType.ACK.eventId,
    var ac: Boolean = false,
    var msg: T,
    var tr: Int,
    var v: Int = BaseMessage.defaultVersion()
)
