/*
 * Envelope with no defaults; unlike the other envelopes here, tr is typed Any rather than Int.
 */
package com.milevia.webservice.entity

data class ConversationMsg(
    var ac: Boolean,
    var msg: Msg,
    var tr: Any,
    var ty: Int,
    var v: Int
)
