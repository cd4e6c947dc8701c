package com.milevia.baseapp.mvvm.model.data.bean

/**
 * time stays plain text here. Nothing parses it into a date type.
 */
data class SignRecordInfo(
    var plate_number: String, //车牌
    var sign_type_name: String, //签到 或 签退
    var time: String //时间
)
