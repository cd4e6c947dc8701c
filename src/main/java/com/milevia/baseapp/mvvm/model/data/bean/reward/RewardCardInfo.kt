/*
 * Holds one reward activity card for a multi-type list adapter, which takes its view type from the
 * mutable item field, which defaults to 1.
 */
package com.milevia.baseapp.mvvm.model.data.bean.reward

import com.chad.library.adapter.base.entity.MultiItemEntity
import dates.DateUtils

data class RewardCardInfo(
    var title: String,
    var url: String,
    var intro: String,
    var start_time: Long,
    var end_time: Long,
    var enjoy_order_type: Int,
    var max_amount: Int,
    /*已获得次数*/
    var obtained_amount: Int,
    var activity_no: String,
    var type: Int,
    var type_name: String,
    /*是否已参与*/
    var participate_flag: Int,
    var item: Int = 1
) : MultiItemEntity {

    /**
     * Joins the formatted start and end times with a tilde, each shown to the minute.
     */
    fun textTime(): String =
        "时间：${DateUtils.formatDate(start_time, "yyyy-MM-dd HH:mm")}~${DateUtils.formatDate(end_time, "yyyy-MM-dd HH:mm")}"

    override val itemType: Int
        get() = item

}
