/*
 * Returns the fragment it was built with, on every call.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import androidx.fragment.app.Fragment

class HomeFragmentSpecialInlinedViewModelsDefaultClosure3(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
