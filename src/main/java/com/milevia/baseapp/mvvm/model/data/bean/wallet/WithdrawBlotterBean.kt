/*
 * Models a withdrawal-history response and regroups its records into per-day buckets for display.
 * The companion function reads data.list only when code is 0, keys each record by its
 * withdraw_time formatted as month and day, and collects the buckets in a hash map. It then wraps
 * each bucket as WithdrawBlotterInfo and sorts them newest first by each bucket's first record.
 */
package com.milevia.baseapp.mvvm.model.data.bean.wallet

import logging.Logger
import com.milevia.baseapp.mvvm.model.data.bean.Page
import dates.DateUtils
import java.util.Date

//提现流水(success:标识成功,code:结果码,msg:结果描述,data:数据)
data class WithdrawBlotterBean(
    var code: Int,
    var data: Data,
    var msg: String,
    var success: Boolean,
) {

    companion object{

        //将提现流水数据对象,转换为按日期分组的集合数据
        fun withdrawBlotterBeanConvertWithdrawBlotterList(withdrawBlotterBean: WithdrawBlotterBean): java.util.ArrayList<WithdrawBlotterInfo> {
            val nowTime = System.currentTimeMillis()
            val withdrawList = java.util.ArrayList<WithdrawBlotterInfo>()
            val hashMap = java.util.HashMap<String, java.util.ArrayList<WithdrawInfo>>()
            //格式化数据,按日期分类整理
            if (withdrawBlotterBean.code == 0) {
                // A null or empty list, like a nonzero code, yields an empty result.
                if ((withdrawBlotterBean.data?.list?.size ?: 0) > 0) {
                    withdrawBlotterBean.data.list.let { withdrawList ->
                        for (bean in withdrawList) {
                            if (bean != null) {
                                val key = DateUtils.dateToString(Date(bean.withdraw_time), "MM月dd日")
                                // A bucket is created the first time its day key appears, so
                                // records keep their input order within each day.
                                val group = if (hashMap.containsKey(key)) {
                                    hashMap[key]!!
                                } else {
                                    hashMap[key] = java.util.ArrayList()
                                    hashMap[key] ?: continue
                                }
                                group.add(bean)
                            }
                        }
                    }
                }
            }

            //循环集合
            for ((k, v) in hashMap) {
                withdrawList.add(WithdrawBlotterInfo(k, v))
            }

            //根据时间降序排序
            withdrawList.sortWith(Comparator { p0, p1 ->
                val pw = (p0?.arrayList?.get(0)?.withdraw_time ?: 0L) - (p1?.arrayList?.get(0)?.withdraw_time ?: 0L)
                // A positive difference means p0 is newer and goes first, e.g. times 2000 and 1000
                // give 1000, so -1.
                when {
                    pw > 0L -> -1
                    pw < 0L -> 1
                    else -> 0
                }
            })
            // Logs elapsed milliseconds and the grouped list.
            Logger.i("订单数据流水数据转换结束,耗时:" + (System.currentTimeMillis() - nowTime) + "," + withdrawList)
            return withdrawList
        }

    }

    data class Data(
        var list: java.util.ArrayList<WithdrawInfo>,
        var page: Page
    )

    /**
     * withdraw_time is passed to Date, so it is read as epoch milliseconds.
     */
    data class WithdrawInfo(
        var bank_card_number: String,//银行卡
        var bank_type: String,//银行类型
        var bank_name: String,//银行名称
        var withdraw_amount: Int,//提现金额(分)
        var withdraw_time: Long,//提现时间
        var operation_status: Int//操作状态(0:审核中,1:已入账,2:打款失败)
    ) {
        /**
         * operation_status is left out of the printed text.
         */
        override fun toString(): String {
            return "WithdrawInfo(bank_card_number='$bank_card_number', bank_type='$bank_type', bank_name='$bank_name', withdraw_amount=$withdraw_amount, withdraw_time=$withdraw_time)"
        }
    }


}
