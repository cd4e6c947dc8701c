/*
 * Gson's SerializedName maps the JSON keys page_num and page_size onto camelCase properties.
 */
package com.milevia.baseapp.mvvm.model.data.bean.violation

import com.google.gson.annotations.SerializedName

data class PageInfo(
    @SerializedName("page_num") val pageNum: Int,
    @SerializedName("page_size") val pageSize: Int,
    val pages: Int,
    val total: Int
)
