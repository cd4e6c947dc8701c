/*
 * Holds a record's order, optional batch, time span, duration, file size and URL.
 */
package com.milevia.baseapp.mvvm.model.data.bean

data class AddRecordBean(
    val batch_no: String? = null,
    val order_no: String,
    val start_time: Long,
    val end_time: Long,
    val duration: Int,
    val file_size: Long,
    val file_url: String,
)
