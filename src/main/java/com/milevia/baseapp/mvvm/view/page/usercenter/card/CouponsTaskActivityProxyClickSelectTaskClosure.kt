/*
 * Rebuilds the shared task list from a quota list and shows it in a bottom selection popup.
 * Choosing an entry queries the progress of that entry's rule number.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.card

import com.lxj.xpopup.XPopup
import com.milevia.baseapp.mvvm.model.data.bean.card.QuotaListBean
import com.milevia.baseapp.mvvm.view.adapter.CouponsTaskAdapter
import com.milevia.baseapp.mvvm.view.customView.BottomSelectTaskPopupView
import number.NumberFormatter

/**
 * 额度列表：按申领额度从大到小列出，选中后查询该额度的领取进度
 */
class CouponsTaskActivityProxyClickSelectTaskClosure(
    private val list: ArrayList<CouponsTaskAdapter.CouponsTaskInfo>,
    private val activity: CouponsTaskActivity,
    private val ruleNo: String
) : (ArrayList<QuotaListBean.QuotaListInfo>) -> Unit {
    override fun invoke(quotaList: ArrayList<QuotaListBean.QuotaListInfo>) {
        // The list passed in is cleared and refilled, so the caller's list ends up holding only
        // this call's entries.
        list.clear()
        // Highest amount first. sortedByDescending is stable, so equal amounts keep their input
        // order.
        quotaList.sortedByDescending { it.apply_quota_amount }.forEach { info ->
            list.add(
                CouponsTaskAdapter.CouponsTaskInfo(
                    NumberFormatter.formatQuotaAmount(info.apply_quota_amount.toString()) + "元（${info.target_people}人）",
                    info.rule_no,
                    android.view.Gravity.START or android.view.Gravity.CENTER_VERTICAL,
                    info.display
                )
            )
        }
        XPopup.Builder(activity)
            .hasStatusBarShadow(true)
            .isDarkTheme(false)
            .asCustom(
                BottomSelectTaskPopupView(activity, list, ruleNo, "请选择额度") { selected ->
                    activity.couponsQuotaProgress(selected.ruleNo)
                }
            )
            .show()
    }
}
