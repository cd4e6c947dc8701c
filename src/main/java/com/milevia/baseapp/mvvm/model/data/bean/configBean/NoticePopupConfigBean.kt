package com.milevia.baseapp.mvvm.model.data.bean.configBean

/**
 * Only popup_content may be null; template, priority and frequency fall back to 0 when a caller
 * omits them.
 */
data class NoticePopupConfigBean(
    var popup_no: String,//弹窗通知唯一ID
    var city_id: String,//城市ID
    var app_id: String,//应用ID
    var popup_name: String,//弹窗名称
    var popup_title: String,//弹窗标题
    var popup_content: String?,//弹窗内容
    var popup_template: Int = 0,
    var priority_level: Int = 0,//优先级
    var popup_frequency: Int = 0,
    var count_down: Int,//倒计时
    var start_time: Long,//开始时间戳
    var end_time: Long//结束时间戳
)
