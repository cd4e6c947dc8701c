/*
 * Wraps a reply with a status code, message, success flag and payload.
 */
package com.milevia.baseapp.mvvm.model.data.bean.im

data class ImMsgCommonPhraseBean(
	var code: Int,
	var data: Data,
	var msg: String,
	var success: Boolean
)
