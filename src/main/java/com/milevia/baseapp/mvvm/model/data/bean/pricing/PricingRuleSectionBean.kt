package com.milevia.baseapp.mvvm.model.data.bean.pricing

//计价规则分段实体类
data class PricingRuleSectionBean(
    val rule_type: Int,
    val rule_type_name: String,
    val remark: String,
    val start_dis: StartInfoBean?,
    val start_dur: StartInfoBean?,
    val details: List<PricingRuleItemBean>
)
