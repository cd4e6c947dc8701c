/*
 * Same field layout as DriverSendResponse but a separate type, so their instances never compare
 * equal.
 */
package com.milevia.webservice.entity

data class EmptyMessageResponse(
    var ty: Int,
    var ac: Boolean,
    var msg: Message,
    var tr: Int,
    var v: Int
) {
    data class Message(
        var code: String,
        var msg: String,
        var success: Boolean
    )
}
