/*
 * Wraps one configuration as a single mutable string.
 */
package com.milevia.baseapp.mvvm.model.data.bean.configBean

data class OriginalConfig(var config_str:String)
