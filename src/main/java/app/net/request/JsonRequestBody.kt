/*
 * Wraps a JSON string as an OkHttp request body. The string is encoded once, at construction, with
 * the media type's charset, or with UTF-8 when the type is null or declares no charset. This way
 * contentLength and writeTo report and send the same bytes.
 */
package app.net.request

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * 请求体：一段 JSON 文本（`DriverApiService` 的 `@Body` 类型）。
 * 按 [mediaType] 的字符集编码，没有声明字符集时用 UTF-8。
 */
class JsonRequestBody(private val mediaType: MediaType?, val json: String) : RequestBody() {

    /**
     * Because the bytes are encoded up front, every writeTo call writes the same array.
     * LogInterceptor calls writeTo before the request is sent, so the body is written more than
     * once.
     */
    private val bytes: ByteArray = json.toByteArray(mediaType?.charset() ?: Charsets.UTF_8)

    override fun contentType(): MediaType? = mediaType

    override fun contentLength(): Long = bytes.size.toLong()

    override fun writeTo(sink: BufferedSink) {
        sink.write(bytes)
    }

    override fun toString(): String = json

    /**
     * Both factories give a non-null contentType. A null content becomes an empty body whose
     * length is 0.
     */
    companion object {
        /** application/json; charset=utf-8 */
        @JvmField
        val JSON: MediaType = "application/json; charset=utf-8".toMediaType()

        /** 以 [contentType]（为空时用 [JSON]）创建请求体 */
        @JvmStatic
        fun create(contentType: MediaType?, content: String?): JsonRequestBody =
            JsonRequestBody(contentType ?: JSON, content ?: "")

        /** 以 [JSON] 类型创建请求体 */
        @JvmStatic
        fun create(content: String): JsonRequestBody = JsonRequestBody(JSON, content)
    }
}
