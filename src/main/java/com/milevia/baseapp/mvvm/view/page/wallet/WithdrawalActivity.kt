/*
 * Runs the withdrawal screen: the caller hands over the user's bank cards through start(), and the
 * screen loads the available balance and sends a verification code before a confirmation popup
 * opens. The bank cards go into a static field before launch, and createObserver reads them to
 * seed the view model's selected card. The observed card LiveData then drives the logo and name
 * shown on screen. The balance request fills the balance text and caps the amount input. The
 * confirm button checks the amount and card, converts the amount to fen and asks for an SMS code.
 * Only a successful send opens the verification popup, which carries the phone number, card and
 * amount.
 */
package com.milevia.baseapp.mvvm.view.page.wallet

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import logging.Logger
import com.milevia.baseapp.databinding.ActivityWithdralBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.baseapp.mvvm.model.data.bean.BankCardInfo
import com.milevia.baseapp.mvvm.view.adapter.BankAdapter
import com.milevia.baseapp.mvvm.view.customView.BottomSelectBankPopupView
import com.milevia.baseapp.mvvm.view.customView.BottomVerificationCodePopupView
import com.milevia.baseapp.mvvm.view.page.bank.AddBankActivity
import com.milevia.baseapp.mvvm.viewmodel.RequestWalletViewModel
import app.common.SessionStore
import app.common.ToastHelper
import ext.hide
import number.NumberFormatter
import com.lxj.xpopup.XPopup
import java.util.Locale

class WithdrawalActivity :
    BaseDbActivity<RequestWalletViewModel, ActivityWithdralBinding>() {
    /**
     * Available balance in yuan as a two-decimal string; it stays "0" until the balance request
     * returns.
     */
    var balance: String = "0"

    override fun createObserver() {
        // If start() was never called, or the list is empty, null is pushed as the current card.
        val bankCard = sBankCards?.firstOrNull()
        mViewModel.updateBankCard(bankCard)
        Logger.log(" mViewModel.mBankCardInfoLiveData"+ mViewModel.bankCardLiveData )

        // Every later change to the selected card, including picks from the bank popup, is
        // rendered through this observer.
        mViewModel.bankCardLiveData.observe(this){
            updateBankCard(it)
        }
    }
    fun initData(){

        mViewModel.requestAvailableBalance({ balanceInfo ->
            balance = if (balanceInfo.available_balance > 0) {
                // The API value is divided by 100 and rounded to two decimals, so 12345 becomes
                // "123.45". Locale.US keeps the decimal point from turning into a comma.
                String.format(Locale.US, "%.02f", balanceInfo.available_balance / 100.0)
            } else {
                "0.00"
            }
            mDatabind.availableBalance.setText("可提现${balance}元，")
            // Runs only after the balance is known, so inputMax uses the fetched value.
            applyInputStyle()
        }, false)
        confirmWithdrawal()
    }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolBar.apply {
            this.setStatuesBarHeight(true)
            leftNavOnClick {
                finish()
            }
        }
        mDatabind.setProxyClick(ProxyClick())
        initData()
    }

    fun confirmWithdrawal() {
        mDatabind.binkBottomButtonView.bindButton("确认提现") {
            val amount = mDatabind.inputView.inputEditView?.text.toString()

            // Non-numeric text such as "abc" turns into 0.0 and is rejected the same way as an
            // empty or zero amount.
            if (amount.isEmpty() || (amount.toDoubleOrNull() ?: 0.0) <= 0) return@bindButton ToastHelper.showToast("请输入提现金额")

            val cardNumber  = mViewModel.bankCardLiveData?.value?.card_no
            if (cardNumber == null) return@bindButton ToastHelper.showToast("卡号不能为空")
            // Stored in fen before the code is requested, because the popup reads this field when
            // the callback fires.
            this.amount = NumberFormatter.yuanToFen(amount).toString()
            mViewModel.sendVerificationCode(
                SessionStore.instance.phone
            ) {
                // The popup appears only when the code was sent successfully.
                if (it)
                showVerificationPopup()
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun applyInputStyle() {
        mDatabind.inputView.inputTitleText?.setTypeface(null, Typeface.BOLD)
        mDatabind.inputView.inputTitleText?.textSize = 26F

        mDatabind.inputView.inputEditView?.textSize = 26f
        mDatabind.inputView.inputEditView?.gravity = Gravity.LEFT

        mDatabind.inputView.unit?.run {
            hide()
        }
        // Limits the input to the fetched balance; "0.00" parses to 0.0.
        mDatabind.inputView.inputMax = balance.toDouble()
    }

    /**
     * Withdrawal amount in fen as a string; it is set by the confirm button.
     */
    private var amount:String = ""

    private fun showVerificationPopup() {
        // Set before the popup is built so the shared popup class acts in withdrawal mode.
        BottomVerificationCodePopupView.currentType = (
            BottomVerificationCodePopupView.withdrawType
        )
        val builder = XPopup.Builder(this@WithdrawalActivity)
            .dismissOnBackPressed(true)
            .enableDrag(false)

        val bottomPop = BottomVerificationCodePopupView(
            mContext =  this@WithdrawalActivity,
            phone = SessionStore.instance.phone,
            bankCardNo = mViewModel.getCurrentBankCard()!!.card_no,
            amount = amount
        )
        builder.asCustom(bottomPop).show()
    }


    inner class ProxyClick {
        fun fillBalance() {
            mDatabind.inputView.inputEditView?.let { editText ->
                editText.setText(balance)
                // Moves the cursor to the end of the filled-in balance.
                editText.setSelection(balance.length)
            }
        }

        fun selectBank() {
            mViewModel.requestBankCardList {
                // Append the "add new card" entry to whatever cards were returned
                val items = it?.list ?: ArrayList()

                // Adds a sentinel entry whose bank_type "添加" is checked when an item is picked, so
                // this row can never be mistaken for a real card.
                items.add(
                    BankCardInfo(
                    "添加",
                    "使用新卡提现",
                    "23424",
                    "",
                    "12323"
                    )
                )
                XPopup.Builder(this@WithdrawalActivity)
                    .dismissOnBackPressed(true)
                    .enableDrag(false)
                    .asCustom(BottomSelectBankPopupView(
                        this@WithdrawalActivity,
                        items,
                        mViewModel.getCurrentBankCard()!!.card_no
                    ) { item ->
                        if (item.bank_type == "添加") {
                            // The sentinel row opens the add-card screen and leaves the current
                            // selection as it is.
                            startActivity(Intent(this@WithdrawalActivity, AddBankActivity::class.java))
                        } else {
                            // Setting the LiveData triggers the observer from createObserver,
                            // which updates the logo and name.
                            mViewModel.bankCardLiveData.setValue(item)
                        }
                    })
                    .show()
            }
        }
    }

    companion object {
        /**
         * Holds the cards passed to start() until the new activity reads them in createObserver,
         * so start() must run before launch.
         */
        @Volatile
        private var sBankCards: ArrayList<BankCardInfo>? = null

        fun start(activity: Activity, bankCards: ArrayList<BankCardInfo>) {
            saveBankCards(bankCards)
            activity.startActivity(Intent(activity, WithdrawalActivity::class.java))
        }

        fun saveBankCards(bankCards: ArrayList<BankCardInfo>?) {
            sBankCards = bankCards
        }
    }

    /**
     * The logo is looked up from bank_type, and the label shows the bank name with the card number
     * in full-width brackets.
     */
    private fun updateBankCard(bankCard: BankCardInfo){
        mDatabind.bankLogo.setImageResource(
            BankAdapter.typeLookup.getIcon(bankCard.bank_type).iconRes
        )
        mDatabind.bankName.text = "${bankCard.bank_name}（${bankCard.bank_card_number}）"
    }
}
