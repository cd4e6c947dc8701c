/*
 * Carries one user's login result, including a token; it is Serializable, and every field must be
 * given.
 */
package com.milevia.baseapp.mvvm.model.data.bean

import java.io.Serializable

data class LoginInfo(
    var user_id: String,
    var driver_no: String,
    var driver_name: String,
    var phone: String,
    var vehicle_no: String,
    var set_password: Boolean,
    var milevia_token: String
):Serializable {}
