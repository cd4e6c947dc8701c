/*
 * Decides what the change-bank action does once the bank-card data arrives. When at least one card
 * exists, it opens card selection through the ProxyClick. Otherwise it shows an error dialog whose
 * confirm action leads to adding a card. The activity is kept only so that, when the dialog button
 * fires, the code can check that this activity is still on top.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.card

import stack.ActivityStack
import logging.Logger
import com.milevia.baseapp.mvvm.model.data.bean.bank.BankListBeanList
import com.milevia.baseapp.mvvm.model.util.dialog.ErrorDialog

class CouponsApplyActivityProxyClickChangeBankClosure(private val click: CouponsApplyActivity.ProxyClick, private val activity: CouponsApplyActivity) : (BankListBeanList.Data?) -> Unit {
    override fun invoke(it: BankListBeanList.Data?) {
        Logger.log("it $it")
        // A null data object, a null list or an empty list all take the dialog branch.
        if (it?.list != null && it.list != null && it.list!!.size != 0) {
            click.selectBank()
        } else {
            val errorDialog = ErrorDialog
            errorDialog.showErrorEnableAddBank("请先绑定银行卡", "", "关闭", "前往绑卡") {
                // Only jump when this activity is still the one on top
                val top = ActivityStack.currentActivity()
                // The check is a substring test on class names, and a null current activity skips
                // the jump.
                if (top != null && top.localClassName?.contains(activity.localClassName) == true) {
                    click.jumpToAddBankActivity()
                }
            }
        }
    }
}
