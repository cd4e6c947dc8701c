/*
 * Envelope where ty and ac must be passed and only v defaults to BaseMessage.defaultVersion().
 */
package com.milevia.webservice.entity

import message.BaseMessage

data class DispatchOrderEntity(
    var ty: Int,
    var ac: Boolean,
    var msg: Message,
    var tr: Int,
    var v: Int = BaseMessage.defaultVersion()
) {
    /**
     * Payload fields are all Strings, including order_status.
     */
    data class Message(
        var driver_id: String,
        var order_status: String,
        var order_id: String
    )
}
