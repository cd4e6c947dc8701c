/*
 * Describes a jump target with a label, a page path and an integer value.
 */
package com.milevia.baseapp.mvvm.model.data.bean

data class CouponsJump2PageBean(
    var desc: String, // 优惠卷中心/电子票
    var path: String, // /page/me/CouponsActivity
    var value: Int // 0
)
