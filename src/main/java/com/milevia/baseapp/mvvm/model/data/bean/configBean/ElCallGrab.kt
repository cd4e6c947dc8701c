/*
 * Wraps a Content payload with id, type, version and md5 fields.
 */
package com.milevia.baseapp.mvvm.model.data.bean.configBean

data class ElCallGrab(

    var content:Content,

    var data_id:String,

    var data_type:Int,

    var data_type_name:String,

    var data_version:String,

    var md5:String

)
