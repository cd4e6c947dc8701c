/*
 * Holds a login reply whose nested Message carries success, msg, secret_key and
 * heartbeat_interval.
 */
package com.milevia.webservice.entity

data class LoginResponse(
    var ty: Int,
    var ac: Boolean,
    var msg: Message,
    var tr: Int,
    var v: Int
){

    data class Message(
        var success: Boolean,
        var msg: String,
        var secret_key: String,
        var heartbeat_interval: Int
    )
}
