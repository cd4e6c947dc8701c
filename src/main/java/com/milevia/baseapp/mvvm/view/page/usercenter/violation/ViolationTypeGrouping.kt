/*
 * Adapts tickets to Kotlin's Grouping, so callers can aggregate per complaintTypeCodeName, for
 * example with eachCount(). Tickets without a name fall under the key 违规.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.violation

import com.milevia.baseapp.mvvm.model.data.bean.violation.ViolationTicketDetail

/**
 * 按投诉类型名称分组，缺少类型名称时归入「违规」。
 */
class ViolationTypeGrouping(
    private val source: Iterable<ViolationTicketDetail>
) : Grouping<ViolationTicketDetail, String> {
    override fun sourceIterator(): Iterator<ViolationTicketDetail> = source.iterator()
    override fun keyOf(element: ViolationTicketDetail): String =
        element.complaintTypeCodeName ?: "违规"
}
