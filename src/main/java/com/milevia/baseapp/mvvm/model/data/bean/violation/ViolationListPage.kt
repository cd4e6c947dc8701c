/*
 * One page of ViolationTicketItem entries plus its PageInfo; either may be null.
 */
package com.milevia.baseapp.mvvm.model.data.bean.violation

data class ViolationListPage(
    val list: List<ViolationTicketItem>?,
    val page: PageInfo?
)
