/*
 * Builds an auth request around a token. ty defaults to the AUTH event id, ac to true and v to
 * BaseMessage.version().
 */
package com.milevia.webservice.entity

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.milevia.webservice.EventType
import message.BaseMessage

data class LoginRequest(
    var ty: Int = EventType.AUTH.eventId,
    var ac: Boolean = true,
    var msg: Message,
    var tr: Int,
    var v: Int = BaseMessage.version()
) {
    /**
     * Default arguments are evaluated on each construction. Device model, SDK version name and app
     * version are read from utilcode helpers then, unless the caller passes them.
     */
    data class Message(
        var token: String,
        var user_phone_name: String?,
        var device_type: String? = DeviceUtils.getModel(),
        var system_version_number: String? = DeviceUtils.getSDKVersionName(),
        var app_version: String? = AppUtils.getAppVersionName()
    )
}
