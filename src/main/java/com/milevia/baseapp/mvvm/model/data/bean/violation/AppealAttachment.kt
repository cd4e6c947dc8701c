/*
 * Describes one appeal attachment; name and size may be absent.
 */
package com.milevia.baseapp.mvvm.model.data.bean.violation

data class AppealAttachment(
    val file_type: Int,
    val file_url: String,
    val file_name: String? = null,
    val file_size: Int? = null
)
