/*
 * Holds one user feedback entry: app version, complaint text, time, image file name and phone
 * details.
 */
package com.milevia.baseapp.mvvm.model.data.bean

data class UserFeedback(
    var app_version: String, //APP版本
    var description: String, //用户投诉内容
    var feedback_time: String,
    var file_name: String, //图片
    var mobile_phone_brand: String, //手机品牌
    var phone_model: String, //手机型号
) {
    /**
     * Replaces the generated toString, printing all six fields by name, each value in single
     * quotes, in declaration order.
     */
    override fun toString(): String {
        return "UserFeedback(app_version='$app_version', description='$description', feedback_time='$feedback_time', file_name='$file_name', mobile_phone_brand='$mobile_phone_brand', phone_model='$phone_model')"
    }
}
