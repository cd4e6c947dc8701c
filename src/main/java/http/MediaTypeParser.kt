/*
 * Parses a media type with OkHttp after stripping a leading Content-Type header name, matched in
 * any case; null or unparsable text gives null.
 */
package http

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * 解析媒体类型。也接受带请求头名的写法（`"Content-Type, application/json"`、`"Content-Type: application/json"`）：
 * 去掉请求头名后再解析。
 */
object MediaTypeParser {

    private const val HEADER_NAME = "content-type"

    @JvmStatic
    fun parse(value: String?): MediaType? {
        if (value == null) return null
        var text = value.trim()
        if (text.lowercase().startsWith(HEADER_NAME)) {
            // Example: "Content-Type: application/json" loses the 12-character name, then the
            // colon and space, leaving application/json.
            text = text.substring(HEADER_NAME.length).trimStart(' ', ',', ':', '\t')
        }
        return text.toMediaTypeOrNull()
    }
}
