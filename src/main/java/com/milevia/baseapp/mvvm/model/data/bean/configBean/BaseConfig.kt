/*
 * Groups the common, call-grab and optional payment config sections.
 */
package com.milevia.baseapp.mvvm.model.data.bean.configBean

data class BaseConfig(
        var common: Common,
        var el_call_grab: ElCallGrab,
        var payment: Payment?
)
