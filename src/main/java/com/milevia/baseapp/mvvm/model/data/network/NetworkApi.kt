/*
 * Supplies the client setup that BaseNetworkApi applies when it builds services: auth, token and
 * log interceptors, 10-second timeouts and Gson conversion. A single shared instance is created
 * through the companion.
 */
package com.milevia.baseapp.mvvm.model.data.network

import app.net.AuthInterceptor
import app.net.LogInterceptor
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import com.milevia.baseapp.mvvm.model.base.appContext
import network.BaseNetworkApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class NetworkApi : BaseNetworkApi() {

    /**
     * Built only on first read of value; cookies persist in SharedPreferences under appContext, so
     * they outlive the process.
     */
    val cookieJar = lazy {
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(appContext)
        )
    }

    // 配置 OkHttp
    override fun configureOkHttp(builder: OkHttpClient.Builder, needAuth: Boolean): OkHttpClient.Builder {
        // 添加认证拦截器
        builder.addInterceptor(AuthInterceptor(needAuth))
        // 拦截器
        builder.addInterceptor(TokenOutInterceptor())
        // 添加日志拦截器
        builder.addInterceptor(LogInterceptor())

        // Each limit applies separately to its phase of a call (connect, read, write), not to the
        // request as a whole.
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.readTimeout(10, TimeUnit.SECONDS)
        builder.writeTimeout(10, TimeUnit.SECONDS)
        return builder
    }

    override fun configureRetrofit(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        return builder
    }

    companion object {

        /**
         * SYNCHRONIZED guarantees concurrent first callers all receive the same single NetworkApi.
         */
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }
    }
}
