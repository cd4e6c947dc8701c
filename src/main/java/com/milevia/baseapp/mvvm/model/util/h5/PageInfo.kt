/*
 * Holds an activity number and page type, and turns itself into JSON through GsonUtils.
 */
package com.milevia.baseapp.mvvm.model.util.h5

import androidx.annotation.Keep
import com.blankj.utilcode.util.GsonUtils

@Keep
data class PageInfo(
    var activityNo: String, var pageType: Int
) {
    @Keep
    fun pageInfo(): String {
        return GsonUtils.toJson(this)
    }
}
