package com.milevia.baseapp.mvvm.model.data.bean.pricing

//计价规则所有项实体类
data class PricingRuleItemBean(
    val name: String,
    val price: String?,
    val adjust:String?
)
