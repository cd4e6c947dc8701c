/*
 * Pairs a page of reward cards with its paging info.
 */
package com.milevia.baseapp.mvvm.model.data.bean.reward

import com.milevia.baseapp.mvvm.model.data.bean.order.Page

data class RewardEnd(
    var list: MutableList<RewardCardInfo>,
    var page: Page
)
