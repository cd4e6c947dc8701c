/*
 * Records a fetched quota progress. It stores the rule number as the activity's current quota and
 * pushes the progress to the view model.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.card

import com.milevia.baseapp.mvvm.model.data.bean.card.QuotaProgressBean

/**
 * 天降福利时的领取进度
 */
class CouponsTaskActivityInitTianJiangWelfareClosure1x1(private val activity: CouponsTaskActivity) :
    (QuotaProgressBean) -> Unit {
    override fun invoke(it: QuotaProgressBean) {
        activity.mQuotaNo = it.rule_no
        activity.mViewModel.updateQuotaProgress(it)
    }
}
