/*
 * Handles a tap on a bank-card entry. The add-marker entry opens AddBankActivity, and any other
 * card becomes the view model's selected bank card.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.card

import android.content.Intent
import com.milevia.baseapp.mvvm.model.data.bean.BankCardInfo
import com.milevia.baseapp.mvvm.view.page.bank.AddBankActivity
import com.milevia.baseapp.mvvm.viewmodel.CouponsViewModel

class SelectBankItemCallback(private val activity: CouponsApplyActivity) : (BankCardInfo) -> Unit {
    override fun invoke(it: BankCardInfo) {
        if (it.bank_type == "添加") {
            activity.startActivity(Intent(activity, AddBankActivity::class.java))
        } else {
            (activity.mViewModel as CouponsViewModel).getBankCard().value = it
        }
    }
}
