/*
 * Acts as a producer that hands back the same fragment instance each time it is invoked.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment.grab

import androidx.fragment.app.Fragment

class OnLineGrabFragmentSpecialInlinedViewModelsDefaultClosure3(private val thisViewModels: Fragment) :
    () -> Fragment {
    override fun invoke() = thisViewModels
}
