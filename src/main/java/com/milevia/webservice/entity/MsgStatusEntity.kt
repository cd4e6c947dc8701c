/*
 * Envelope shaped like MsgEntity, whose Message lists several message ids for one driver and
 * order; v defaults to BaseMessage.generateV() per construction.
 */
package com.milevia.webservice.entity

import java.util.ArrayList

import message.BaseMessage

/**
 * des: ws msg status data class
 */
data class MsgStatusEntity(
    var ty: Int,
    var ac: Boolean,
    var msg: Message,
    var tr: Int,
    var v: Int = BaseMessage.generateV()
) {

    /**
     * No field has a default, so all three must be given.
     */
    data class Message(
        var driver_id: String,
        var msg_id_list: ArrayList<String>,
        var order_id: String
    )

}
