/*
 * Holds one binding status: a flag, a location code and a code URL.
 */
package com.milevia.baseapp.mvvm.model.data.bean.bindScan

data class VehicleBindStatus(
    var flag: Boolean,
    var location: Int,
    var code_url: String
)
