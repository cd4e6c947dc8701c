/*
 * Logs each HTTP exchange at debug level. It buffers the request body to print it, then times
 * chain.proceed and prints the status, the elapsed milliseconds and a peeked copy of the response
 * body. The response is returned unchanged.
 */
package app.net

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.util.concurrent.TimeUnit

/**
 * 记录每个请求与应答：方法、地址、请求体，应答码、耗时、应答体
 */
class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // If a body throws while being serialized, the log shows its exception message in angle
        // brackets and the call goes on.
        val requestBody = request.body?.let { body ->
            try {
                val buffer = Buffer()
                body.writeTo(buffer)
                buffer.readUtf8()
            } catch (e: Exception) {
                "<${e.message}>"
            }
        }
        Log.d(TAG, "--> ${request.method} ${request.url}" + if (requestBody.isNullOrEmpty()) "" else " $requestBody")
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            // The failure is logged and then rethrown, so callers still receive the original
            // exception.
            Log.w(TAG, "<-- HTTP FAILED ${request.url}: $e")
            throw e
        }
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        val responseBody = try {
            // peekBody copies at most 65536 bytes without consuming the real stream, so the
            // returned response can still be read in full.
            response.peekBody(MAX_LOGGED_BODY).string()
        } catch (e: Exception) {
            "<${e.message}>"
        }
        Log.d(TAG, "<-- ${response.code} ${request.url} (${tookMs}ms) $responseBody")
        return response
    }

    companion object {
        private const val TAG = "http"
        private const val MAX_LOGGED_BODY = 64L * 1024
    }
}
