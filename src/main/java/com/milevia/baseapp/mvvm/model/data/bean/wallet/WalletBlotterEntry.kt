package com.milevia.baseapp.mvvm.model.data.bean.wallet

/**
 * 钱包明细实体类
 */
data class WalletBlotterEntry(var code: Int, var data: Data, var msg: String, var success: Boolean)
