package network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Retrofit 服务的创建者：子类配置 OkHttp 与 Retrofit
 */
abstract class BaseNetworkApi {

    /**
     * 创建 [serviceClass] 接口的实现
     * @param baseUrl 服务器地址
     * @param needAuth 是否带认证信息（交给 [configureOkHttp]）
     */
    fun <T> create(serviceClass: Class<T>, baseUrl: String, needAuth: Boolean = true): T {
        val client = configureOkHttp(OkHttpClient.Builder(), needAuth).build()
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
        return configureRetrofit(retrofitBuilder).build().create(serviceClass)
    }

    /** 配置 OkHttp（拦截器、超时等） */
    abstract fun configureOkHttp(builder: OkHttpClient.Builder, needAuth: Boolean): OkHttpClient.Builder

    /** 配置 Retrofit（转换器等） */
    abstract fun configureRetrofit(builder: Retrofit.Builder): Retrofit.Builder
}
