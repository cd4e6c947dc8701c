/*
 * Models a GPS upload request. The outer object carries the ty id, the ac flag, the tr number and
 * the version v. By default, ty is the GPS upload event id and v is BaseMessage.version(). It
 * wraps a Message holding dir, h and ts.
 */
package com.milevia.webservice.entity

import com.milevia.webservice.EventType
import message.BaseMessage

data class GpsUploadRequest(
    var ty: Int = EventType.GPS_UPLOAD.eventId,
    var ac: Boolean,
    var msg: Message,
    var tr: Int,
    var v: Int = BaseMessage.version()
) {

    /**
     * lat and lng are nullable, so a message can be built without a position. s, pd and pt default
     * to null, and lf defaults to false.
     */
    data class Message(
        var dir: Float,
        var h: String,
        var s: String? = null,
        var ts: Long,
        var lat: Double?,
        var lng: Double?,
        var pd: Int? = null,
        var pt: Int? = null,
        var lf: Boolean = false
    ) {
        data class Point(
            var lat: Double,
            var lng: Double
        )

        /**
         * Replaces the generated toString. The printed text shows the values of dir, h, s, ts, pd
         * and pt, but not lat, lng or lf.
         */
        override fun toString(): String {
            return "Message(ad_code='$ ad_code', dir=$dir, h='$h', point=point, s=$s, ts=$ts, vehicle_no='$ vehicle_no', driver_id='$ driver_id', order_id=$ order_id, accuracy=$ accuracy, is_navigation=$ is_navigation, pd=$pd, pt=$pt)"
        }
    }
}
