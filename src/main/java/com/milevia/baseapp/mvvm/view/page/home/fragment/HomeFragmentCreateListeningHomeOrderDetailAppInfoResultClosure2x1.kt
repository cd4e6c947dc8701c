/*
 * On a successful home order detail response, resets the fragment's retry counter and applies the
 * detail. It then queries the taking state, and HomeOrderTakingStateHandler uses the result to
 * start or stop taking orders.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import com.milevia.baseapp.mvvm.model.data.bean.home.HomeOrderDetail

/**
 * Success callback for the home order detail.
 */
class HomeFragmentCreateListeningHomeOrderDetailAppInfoResultClosure2x1(private val HomeFragment: HomeFragment) :
    (HomeOrderDetail) -> Unit {
    override fun invoke(homeOrderDetail: HomeOrderDetail) {
        with(HomeFragment) {
            appInfoResultCount = 0
            updateHomeOrderDetail(homeOrderDetail)

            val handler = HomeOrderTakingStateHandler(HomeFragment)
            userInfoViewModel.queryTakingState(handler)
        }
    }
}
