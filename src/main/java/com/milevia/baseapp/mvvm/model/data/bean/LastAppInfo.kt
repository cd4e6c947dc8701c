/*
 * Holds one app release record, and Serializable lets it be passed whole.
 */
package com.milevia.baseapp.mvvm.model.data.bean

import java.io.Serializable

data class LastAppInfo(
    var app_id: String = "",
    var compatible_version: String = "",
    var create_user: String = "",
    var description: String = "",
    var download_url: String = "",
    var diff_download_url: String = "",
    var state: Boolean = true,
    var upgrade_strategy: Int,
    var upgrade_strategy_name: String = "",
    var upgrade_time: String = "",
    var version_no: String = "",
    var version_num: String = ""
) : Serializable
