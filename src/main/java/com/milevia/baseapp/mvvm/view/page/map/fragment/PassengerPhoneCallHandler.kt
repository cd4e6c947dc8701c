/*
 * Phone-number callback that passes the number, which may be null, and the fragment's activity to
 * the fragment's requestViewModel.callPhone.
 */
package com.milevia.baseapp.mvvm.view.page.map.fragment

internal class PassengerPhoneCallHandler(
    private val fragment: OrderDetailsFragment,
) : (String?) -> Unit {
    override fun invoke(phone: String?) {
        fragment.requestViewModel.callPhone(phone, fragment.mActivity)
    }
}
