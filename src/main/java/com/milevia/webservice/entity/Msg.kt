/*
 * Holds a phone, url, order and timing record; its last six fields, including p, are nullable and
 * may be absent.
 */
package com.milevia.webservice.entity

data class Msg(
    var phone: String,
    var url: String,
    var city_id: String,
    var hangup_time: Long,
    var record_number: Long,
    var order_no: String,
    var duration: Int,
    var timeAcceptance: Long,
    var start_point_name: String?,
    var end_point_name: String?,
    var business_type: Int?,
    var order_type: Int?,
    var order_time: Long?,
    var p: GpsUploadRequest.Message.Point?
)
