/*
 * Orders violation tickets by judgmentTime, newest first, using plain string comparison; a null
 * time counts as empty, so it sorts last.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.violation

import com.milevia.baseapp.mvvm.model.data.bean.violation.ViolationTicketDetail

/**
 * 按判决时间倒序排列，缺少时间的视为空串。
 */
class JudgmentTimeComparator : Comparator<ViolationTicketDetail> {
    override fun compare(o1: ViolationTicketDetail, o2: ViolationTicketDetail): Int =
        (o2.judgmentTime ?: "").compareTo(o1.judgmentTime ?: "")
}
