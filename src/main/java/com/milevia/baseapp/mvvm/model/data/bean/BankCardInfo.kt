package com.milevia.baseapp.mvvm.model.data.bean

import androidx.annotation.Keep

@Keep
data class BankCardInfo(
    var bank_type: String, // 中国交通银行
    var bank_name: String, // 交通银行
    var bank_card_number: String, // 银行卡类型
    var card_no: String, // 具体银行卡号
    var bank_card_type: String, // 1:储蓄卡 2:信用卡
    var phone: String = "", // 银行预留电话号码
)
