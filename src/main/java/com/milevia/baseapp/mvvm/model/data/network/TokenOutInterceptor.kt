/*
 * Inspects each HTTP response whose body declares a content type: it reads the body once, parses
 * it as an ApiResponse, and either redirects to login on code 321001 or hands the code to
 * CodeInterceptor. Reading consumes the body, so a rebuilt copy is returned in its place.
 */
package com.milevia.baseapp.mvvm.model.data.network

import com.google.gson.Gson
import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.view.page.login.LoginRegisterActivity
import logging.Logger
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import app.common.SessionStore

class TokenOutInterceptor : Interceptor {
    companion object {
        // Keeps a burst of expired-token responses from opening the login page more than once (shared by both clients)
        @Volatile
        private var redirectingToLogin = false
    }
    private val gson: Gson by lazy { Gson() }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if(response.body==null){
            return response
        }
        if(response.body?.contentType()!=null){
            val contentType: MediaType?
            val responseBody: String
            try {
                contentType = response.body!!.contentType()
                // string() consumes the stream, so the original body cannot be read again
                // afterwards; if reading fails, the original response is returned as is.
                responseBody = response.body!!.string()
            }catch (e:Exception){
                Logger.log("http_response", " response.body()!!.string()" + e.message);
                return response
            }
            // Rebuilds the body from the buffered text so later readers of the response still get
            // the content.
            val newBody: ResponseBody = ResponseBody.create(contentType, responseBody);
            Logger.log("http_response",responseBody+"httpCode"+response.code)

            val apiResponse:ApiResponse<*> = try {
                gson.fromJson(responseBody, ApiResponse::class.java)
            }catch (e:Exception){
                // Bodies that are not JSON or do not fit ApiResponse become code 1001, which is
                // then passed to CodeInterceptor.
                ApiResponse(1001, e.message.toString(), false, null, null)
            }

            if (apiResponse.code == 321001 && !redirectingToLogin) {
                redirectingToLogin = true
                Logger.d("token","登录过去，跳转到首页")
                SessionStore.instance.clear()
                LoginRegisterActivity.start()
            } else {
                // Any other code resets the flag. A repeated 321001 during a redirect keeps it
                // true but still goes to CodeInterceptor.
                redirectingToLogin = apiResponse.code == 321001
                CodeInterceptor.codeInterceptor(apiResponse.code,apiResponse.msg,apiResponse.tips)
            }
            val updatedResponse:Response = response.newBuilder().body(newBody).build()
            return updatedResponse
        }
        return response
    }
}
