/*
 * Supplies the fragment it was built with as the view model owner.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment.grab

import androidx.fragment.app.Fragment

/**
 * viewModels 的 ownerProducer，返回 Fragment 本身。
 */
class Conversation95128GrabFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
