package com.milevia.baseapp.mvvm.model.data.bean.pricing

//计价规则实体类
data class PricingRuleBean(
    val rule_no: String,
    val version: Int,
    val title: String,
    val desc:String,
    val sections: List<PricingRuleSectionBean>
)
