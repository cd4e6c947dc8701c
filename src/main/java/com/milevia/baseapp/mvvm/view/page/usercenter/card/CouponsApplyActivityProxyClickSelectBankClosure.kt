/*
 * Shows a bottom popup that lists the user's bank cards, followed by one extra add-new-card entry.
 * The popup closes on an outside tap and is not destroyed on dismiss. A pick from it goes to
 * SelectBankItemCallback, which either opens the add-card screen or stores the chosen card in the
 * view model.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.card

import com.milevia.baseapp.mvvm.model.data.bean.BankCardInfo
import com.milevia.baseapp.mvvm.model.data.bean.bank.BankListBeanList
import com.milevia.baseapp.mvvm.view.customView.BottomSelectBankPopupView
import com.lxj.xpopup.XPopup

class CouponsApplyActivityProxyClickSelectBankClosure(private val activity: CouponsApplyActivity) : (BankListBeanList.Data?) -> Unit {
    override fun invoke(list: BankListBeanList.Data?) {
        // With null data a new empty list is used, so the popup holds only the add entry;
        // otherwise the entry is appended to the data's own list object.
        val arr = list?.list ?: arrayListOf()
        // Extra entry that leads to adding a new card
        arr.add(BankCardInfo("添加", "使用新卡提现", "23424", "", "12323"))
        val popupBuilder = XPopup.Builder(activity).dismissOnTouchOutside(true).isDestroyOnDismiss(false)
        val selectBankView = BottomSelectBankPopupView(activity, arr,
            activity.mViewModel.getBankCardValue()?.card_no ?: "5030",
            SelectBankItemCallback(activity))
        popupBuilder.asCustom(selectBankView).show()
    }
}
