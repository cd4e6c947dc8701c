/*
 * Models a paged coupon-application response and turns its list into groups by day. The companion
 * converter buckets each record by its formatted application date, wraps each bucket in an
 * ExchangeBlotterInfo and sorts the buckets newest first.
 */
package com.milevia.baseapp.mvvm.model.data.bean.card.coupons

import logging.Logger
import com.milevia.baseapp.mvvm.model.data.bean.Page
import dates.DateUtils
import java.util.Date

data class CouponsApplyListBean(
    var code: Int,
    var `data`: Data,
    var msg: String,
    var success: Boolean
) {
    data class Data(
        var list: ArrayList<CouponsApplyListBeanInfo>,
        var page: Page
    ) {
        data class CouponsApplyListBeanInfo(
            var amount: Int,
            var application_time: Long,
            var payable_amount: Int,
            var state: Int,
            var application_state_name: String?,
            var application_no: String,
        )
    }

    companion object {
        /**
         * Returns an empty list when code is not 0 or the list is empty; otherwise it returns one
         * entry per distinct day key.
         */
        fun withdrawBlotterBeanConvertWithdrawBlotterList(bean: CouponsApplyListBean): ArrayList<ExchangeBlotterInfo> {
            val start = System.currentTimeMillis()
            val withdrawBlotterList = arrayListOf<ExchangeBlotterInfo>()
            val dataMap = hashMapOf<String, ArrayList<Data.CouponsApplyListBeanInfo>>()
            if (bean.code == 0) {
                val dataListSize = bean.data?.list?.size ?: 0
                if (dataListSize > 0) {
                    for (i in bean.data.list) {
                        if (i != null) {
                            // The key holds only month and day, so records from the same day of
                            // different years share one group.
                            val date = DateUtils.dateToString(Date(i.application_time), "MM月dd日")
                            // Creates and stores the day's list the first time that day appears,
                            // so later records of that day are appended in input order.
                            val arrayList = dataMap.getOrElse(date) {
                                val arrayList = arrayListOf<Data.CouponsApplyListBeanInfo>()
                                dataMap[date] = arrayList
                                arrayList
                            }
                            arrayList.add(i)
                        }
                    }
                }
            }
            for (entry in dataMap) {
                withdrawBlotterList.add(ExchangeBlotterInfo(entry.key, entry.value))
            }
            // newest day first
            withdrawBlotterList.sortWith(Comparator { exchangeBlotterList, other ->
                val diff = (exchangeBlotterList?.arrayList?.get(0)?.application_time ?: 0L) -
                        (other?.arrayList?.get(0)?.application_time ?: 0L)
                // Sorts in descending order by each group's first record: times 2000 and 1000 give
                // a diff of 1000, so -1 puts the 2000 group first.
                if (diff > 0L) -1 else if (diff < 0L) 1 else 0
            })

            // Logs the elapsed milliseconds and the grouped result.
            Logger.log("订单数据流水数据转换结束,耗时:${System.currentTimeMillis() - start},${withdrawBlotterList}")
            return withdrawBlotterList
        }
    }
}
