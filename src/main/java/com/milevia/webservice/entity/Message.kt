/*
 * Pairs message_id with send_time as strings, separate from LoginResponse.Message.
 */
package com.milevia.webservice.entity

data class Message(
    var message_id: String,
    var send_time: String
)
