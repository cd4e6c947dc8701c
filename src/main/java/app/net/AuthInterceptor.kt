/*
 * Adds the stored login token as the token header when built with needAuth true; with needAuth
 * false or an empty token the request passes through unchanged.
 */
package app.net

import app.common.SessionStore
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 给请求带上登录凭证：[needAuth] 为 true 且已登录时加请求头 `token`
 */
class AuthInterceptor(private val needAuth: Boolean) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!needAuth) return chain.proceed(request)
        val token = SessionStore.token
        if (token.isEmpty()) return chain.proceed(request)
        // header replaces any token header already on the request rather than adding a second one.
        return chain.proceed(request.newBuilder().header(HEADER_TOKEN, token).build())
    }

    companion object {
        const val HEADER_TOKEN = "token"
    }
}
