/*
 * Grab-notice texts, a loop interval and a list of CallGrabBean entries.
 */
package com.milevia.baseapp.mvvm.model.data.bean.configBean

data class Content(
    // 抢单提示

    var grab_notice:String,

    var loop_interval:Int,

    var mtd_grab_notice:String,

    var show:List<CallGrabBean>,

    // 默认为 false
    var af_end_show:Boolean = false
)
