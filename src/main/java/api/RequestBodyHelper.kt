/*
 * Gives callers three equivalent names for turning a parameter map into a JSON request body; each
 * one delegates to ApiConfig.createJsonBody, so all three produce identical bodies.
 */
package api

import app.net.ApiConfig
import app.net.request.JsonRequestBody

/**
 * 把参数表组装成 JSON 请求体
 */
object RequestBodyHelper {

    @JvmStatic
    fun createJsonBody(map: Map<String, Any?>): JsonRequestBody = ApiConfig.createJsonBody(map)

    @JvmStatic
    fun fromMap(map: Map<String, Any?>): JsonRequestBody = ApiConfig.createJsonBody(map)

    @JvmStatic
    fun toJsonRequestBody(map: Map<String, Any?>): JsonRequestBody = ApiConfig.createJsonBody(map)
}
