/*
 * Holds one fee entry; only key has no default and may be null.
 */
package com.milevia.baseapp.mvvm.model.data.bean.meter

data class MeterFeeBean(
	var key: String?,
	var rule_type: Int = 0, //规则
	var amount: Int = 0,//费用
	var can_edit: Boolean = true//是否可编辑
)
