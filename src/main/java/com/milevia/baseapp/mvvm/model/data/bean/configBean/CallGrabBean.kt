/*
 * Holds one call-grab item's text, colour and timing; time, progress and unTime default to zero.
 */
package com.milevia.baseapp.mvvm.model.data.bean.configBean

data class CallGrabBean(
        var id: Int,
        var text: String,
        var time: Long = 0,
        var color: String?,
        var progress: Float = 0f,

        //当前任务未开始
        var unTime: Long = 0
)
