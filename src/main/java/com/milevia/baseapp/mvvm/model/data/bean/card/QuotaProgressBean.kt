package com.milevia.baseapp.mvvm.model.data.bean.card

/**
 * Both progress fields are stored as given, never computed from their current and target values
 * here.
 */
data class QuotaProgressBean(
    //申请附加金额
    var apply_quota_amount: Int,
    //当前乘坐人数
    var passenger_num: Int,
    //目标乘坐人数
    var target_passenger_num: Int,
    //乘坐人数进度
    var passenger_num_progress: Int,
    //吸取累计金额
    var total_amount: Int,
    //目标吸取金额
    var target_amount: Int,
    //吸取金额进度
    var total_amount_progress: Int,
    //规则编号
    var rule_no: String,
    //权益是否还可用
    var usable_flag: Boolean,
)
