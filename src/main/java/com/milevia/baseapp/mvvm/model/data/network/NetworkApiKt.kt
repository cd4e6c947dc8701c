/*
 * Exposes two DriverApiService instances built by the shared NetworkApi against ApiConfig's base
 * URL. They differ only in the boolean passed to create: true for apiService, false for
 * apiServiceNoHead.
 */
@file:JvmName("NetworkApiKt")

package com.milevia.baseapp.mvvm.model.data.network

import app.net.ApiConfig
import app.net.DriverApiService

/**
 * The base URL is read once, at first access; later changes in ApiConfig do not reach this
 * instance.
 */
private val apiServiceInstance = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.create(DriverApiService::class.java, baseUrl = ApiConfig.getBaseUrl(), true)
}

private val apiServiceNoHeadInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.create(DriverApiService::class.java, baseUrl = ApiConfig.getBaseUrl(), false)
}



/**
 * The property and getApiService return the same lazily created instance.
 */
val apiService: DriverApiService @JvmName("apiService") get() = apiServiceInstance.value
val apiServiceNoHead: DriverApiService @JvmName("apiServiceNoHead") get() = apiServiceNoHeadInstance.value

fun getApiService(): DriverApiService = apiServiceInstance.value
fun getApiServiceNoHead(): DriverApiService = apiServiceNoHeadInstance.value
