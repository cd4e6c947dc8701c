/*
 * Callback for the customer-service phone response: a non-null result has its data passed with the
 * activity to RequestOrderStartViewModel.dialPhone.
 */
package com.milevia.baseapp.mvvm.view.page.home.initiate_collectio

import com.milevia.baseapp.mvvm.viewmodel.RequestOrderStartViewModel
import com.milevia.basecomponent.network.netstate.EmptyDataString

//客服电话回调
internal class HomeInitiateCollectionActivityProxyClickClickCallCustomerServicePhoneClosure(private val activity: HomeInitiateCollectionActivity) :
    (EmptyDataString?) -> Unit {
    override fun invoke(it: EmptyDataString?) {
        // A null response returns without dialing or any message.
        if (it == null) {
            return
        }
        RequestOrderStartViewModel.dialPhone(it.data, activity)
    }

}
