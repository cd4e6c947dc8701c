/*
 * Holds one non-null text value in a mutable data class.
 */
package com.milevia.baseapp.mvvm.model.data.bean.im

data class Info(
	var text: String
)
