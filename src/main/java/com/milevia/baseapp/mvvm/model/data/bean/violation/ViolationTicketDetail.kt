/*
 * Holds one violation ticket's details as read from JSON with Gson. Each annotated property takes
 * the value of the snake_case key named in its annotation, while liability and allow_appeal take
 * keys matching their own names. Numeric codes such as sourceChannel, liability, orderDisposal,
 * staffDisposal and appealStatus sit beside nullable display-name strings sent alongside them.
 * Implementing Serializable lets an instance be written with Java serialization as one object.
 */
package com.milevia.baseapp.mvvm.model.data.bean.violation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because orderNo has no default value, Kotlin generates no no-argument constructor, so these
 * defaults apply only when Kotlin code calls the constructor and omits arguments. A reflective
 * reader that skips constructors leaves absent keys as null, 0 or false. As a data class, its
 * equality and copy cover every listed property.
 */
data class ViolationTicketDetail (

    @SerializedName("ticket_no") val ticketNo: String = "",
    @SerializedName("order_no") val orderNo: String,
    @SerializedName("start_address") val startAddress:String? = null,
    @SerializedName("end_address") val endAddress:String? = null,
    @SerializedName("accept_time") val acceptTime:String? = null,
    @SerializedName("source_channel") val sourceChannel:Int = 0,
    @SerializedName("source_channel_name") val sourceChannelName:String? = null,
    @SerializedName("complaint_type_code") val complaintTypeCode: String? = null,
    @SerializedName("complaint_type_code_name") val complaintTypeCodeName: String? = null,
    @SerializedName("complaint_secondary_type_code") val complaintSecondaryTypeCode: String? = null,
    @SerializedName("complaint_secondary_type_code_name") val complaintSecondaryTypeCodeName: String? = null,
    @SerializedName("complaint_type") val complaintType:String? = null,
    val liability:Int = 0,
    @SerializedName("liability_name") val liabilityName:String? = null,
    @SerializedName("judgment_time") val judgmentTime: String? = null,
    @SerializedName("order_disposal") val orderDisposal:Int = 0,
    @SerializedName("order_disposal_name") val orderDisposalName:String? = null,
    @SerializedName("order_disposal_text") val orderDisposalText:String? = null,
    @SerializedName("disposal_amount") val disposalAmount:Int = 0,
    @SerializedName("staff_disposal") val staffDisposal:Int = 0,
    @SerializedName("staff_disposal_name") val staffDisposalName:String? = null,
    @SerializedName("staff_disposal_text") val staffDisposalText:String? = null,
    @SerializedName("ban_duration") val banDuration:Int = 0,
    @SerializedName("reply_content") val replyContent:String? = null,
    @SerializedName("appeal_status") val appealStatus:Int = 0,
    @SerializedName("appeal_status_name") val appealStatusName:String? = null,
    @SerializedName("appeal_deadline_time") val appealDeadlineTime:String? = null,
    @SerializedName("is_expired") val isExpired: Boolean = false,
    @SerializedName("appeal_count") val appealCount: Int = 0,
    @SerializedName("remaining_appeal_count") val remainingAppealCount: Int = 0,
    @SerializedName("can_appeal") val canAppeal: Boolean = false,
    val allow_appeal: Int = 0,
    @SerializedName("appeal_action_text") val appealActionText: String? = null


) : Serializable
