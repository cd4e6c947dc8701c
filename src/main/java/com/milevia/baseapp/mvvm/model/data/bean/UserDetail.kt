/*
 * Holds a user's state name and a ban end time that may be null.
 */
package com.milevia.baseapp.mvvm.model.data.bean

data class UserDetail(
    var state_name: String,
    var ban_end_time: String?
)
