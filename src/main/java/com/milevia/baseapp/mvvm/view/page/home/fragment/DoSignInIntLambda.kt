/*
 * Sign-in result callback: shows the certificate dialog for the returned code, then refreshes user
 * info.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

internal class DoSignInIntLambda(private val fragment: HomeFragment) : (Int) -> Unit {
    override fun invoke(it: Int) {
        fragment.showCertificateDialog(it)
        fragment.userInfoViewModel.refreshUserInfo(true, true)
    }
}
