@file:JvmName("NetworkApiKt")

package com.milevia.baseapp.mvvm.model.data.network

import app.net.ApiConfig
import app.net.DriverApiService

private val apiService = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.create(DriverApiService::class.java, baseUrl = ApiConfig.getBaseUrl(), true)
}

private val apiServiceNoHead = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.create(DriverApiService::class.java, baseUrl = ApiConfig.getBaseUrl(), false)
}



fun getApiService(): DriverApiService = apiService.value
fun getApiServiceNoHead(): DriverApiService = apiServiceNoHead.value
