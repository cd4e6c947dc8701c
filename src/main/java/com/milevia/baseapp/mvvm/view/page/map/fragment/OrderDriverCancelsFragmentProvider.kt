/*
 * Turns a fixed Fragment into a producer function that returns that same fragment on each call.
 */
package com.milevia.baseapp.mvvm.view.page.map.fragment

import androidx.fragment.app.Fragment

class OrderDriverCancelsFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke() = fragment
}
