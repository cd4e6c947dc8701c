/*
 * Does the same bookkeeping as the plain progress handler. When the progress is flagged usable, it
 * also opens the welfare popup with the formatted claimable amount.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.card

import com.milevia.baseapp.mvvm.model.data.bean.card.QuotaProgressBean
import number.NumberFormatter

/**
 * 领取进度：已解锁时弹出可领取的福利
 */
class CouponsTaskActivityInitTianJiangWelfareClosure1x2(private val activity: CouponsTaskActivity) :
    (QuotaProgressBean) -> Unit {
    override fun invoke(it: QuotaProgressBean) {
        activity.mQuotaNo = it.rule_no
        activity.mViewModel.updateQuotaProgress(it)
        if (it.usable_flag) {
            activity.tianJiangWelfare(1, NumberFormatter.formatAmount(it.apply_quota_amount.toString()))
        }
    }
}
