/*
 * When the document check passes, this signs in through the sign view model, and DoSignInIntLambda
 * handles the resulting code; a failed check does nothing.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

internal class HomeFragmentProxyClickDoSignInClosure(private val fragment: HomeFragment) : (Boolean, Int) -> Unit {
    override fun invoke(pass: Boolean, code: Int) {
        if (pass) {
            fragment.signViewModel.signIn(true, DoSignInIntLambda(fragment))
        }
    }
}
