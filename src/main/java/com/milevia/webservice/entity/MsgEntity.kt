/*
 * Data holders for one message envelope: ty, ac, tr and v wrap a nested Message, and v is taken
 * from BaseMessage.generateV() on each construction unless a value is passed.
 */
package com.milevia.webservice.entity

import message.BaseMessage

/**
 * des: ws msg data class
 */
data class MsgEntity(
    var ty: Int,
    var ac: Boolean,
    var msg: Message,
    var tr: Int,
    var v: Int = BaseMessage.generateV()
) {

    /**
     * msg_id, status and send_time have defaults, so a caller needs only the ids, content, type
     * and order.
     */
    data class Message(
        var driver_id: String,
        var reviver_id: String,
        var msg_id: String = "",
        var msg_content: MsgContent,
        var msg_type: Int,
        var order_id: String,
        var status: Int = 0,
        var send_time: String = "",
    ) {

        data class MsgContent(
            var file_id: String = "",
            var text: String = "",
        )

    }
}
