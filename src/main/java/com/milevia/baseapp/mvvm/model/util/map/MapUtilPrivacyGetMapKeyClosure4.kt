/*
 * Adapts an AppException callback to a function type, forwarding each exception unchanged.
 */
package com.milevia.baseapp.mvvm.model.util.map

import com.milevia.basecomponent.network.AppException

internal class MapUtilPrivacyGetMapKeyClosure4(private val error: (AppException) -> Unit) : (AppException) -> Unit {
    override fun invoke(e: AppException) = error(e)
}
