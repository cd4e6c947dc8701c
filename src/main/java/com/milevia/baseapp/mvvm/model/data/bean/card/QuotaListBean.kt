/*
 * Models a response carrying a code, message, success flag and a nullable list of quota entries,
 * each tying a rule number to target and amount values.
 */
package com.milevia.baseapp.mvvm.model.data.bean.card

import java.util.ArrayList

data class QuotaListBean(
    //状态
    var code: Int,
    //返回的数据集合
    var data: ArrayList<QuotaListInfo>?,
    //描述信息
    var msg: String,
    //请求是否成功
    var success: Boolean
) {
    /**
     * Constructing an entry without display leaves it true.
     */
    data class QuotaListInfo(
        //目标人数
        var target_people: Int,
        //规则
        var rule_no: String,
        //申请附加消费金额
        var apply_quota_amount: Int,
        //申请吸取金额
        var apply_amount: Int,
        //是否展示
        var display: Boolean = true,
    )
}
