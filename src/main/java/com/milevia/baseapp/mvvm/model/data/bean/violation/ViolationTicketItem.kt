package com.milevia.baseapp.mvvm.model.data.bean.violation

import com.google.gson.annotations.SerializedName

/**
 * 违规单项数据
 */
data class ViolationTicketItem(
    @SerializedName("ticket_no") val ticketNo: String,              // 投诉单号
    @SerializedName("order_no") val orderNo: String,                // 订单号
    @SerializedName("start_address") val startAddress: String? = null, // 开始位置（可能为null）
    @SerializedName("end_address") val endAddress: String? = null,     // 结束位置（可能为null）
    @SerializedName("accept_time") val acceptTime: String? = null,   // 受理时间（可能为null）
    @SerializedName("complaint_type_code_name") val complaintTypeCodeName: String? = null, // 投诉类型（可能为null）
    val status: Int = 0,                                            // 处理状态
    @SerializedName("status_name") val statusName: String? = null,   // 状态名称（可能为null）
    @SerializedName("disposal_time") val disposalTime: String? = null, // 处理时间（可能为null）
    @SerializedName("appeal_status") val appealStatus: Int = 0,      // 申诉状态
    @SerializedName("is_expired") val isExpired: Boolean = false,    // 是否已过期
    @SerializedName("can_appeal") val canAppeal: Boolean = false,    // 是否可申诉
    val allow_appeal: Int = 0,                                      // 允许申诉
    @SerializedName("source_channel") val sourceChannel: Int = 0,    // 来源渠道
    @SerializedName("appeal_status_name") var appealStatusName: String? = null // 申诉状态名称
)
