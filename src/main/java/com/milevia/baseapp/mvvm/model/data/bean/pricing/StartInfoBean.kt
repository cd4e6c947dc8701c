package com.milevia.baseapp.mvvm.model.data.bean.pricing

//计价规则startInfo实体类
data class StartInfoBean(
    val name: String,   // 名称
    val price: String   // 计算公式
)
