/*
 * Runs a screen where the user enters a bank card number and a phone number, then confirms a
 * binding agreement and goes on to a verification code popup. initView wires the toolbar and calls
 * initData, which sets the starting visibility and button state, schedules the next-button setup
 * and attaches the listeners. CardNumberWatcher shares inputCount and needsFormat with the
 * activity. It regroups the digits into blocks of four, moves the cursor, and starts a card type
 * lookup once enough has been typed. The next button's flow calls requestBindBank and opens the
 * verification popup only when that call reports success.
 */
package com.milevia.baseapp.mvvm.view.page.bank

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.baseapp.mvvm.model.base.appViewModel
import com.milevia.baseapp.databinding.ActivityAddBankBinding
import com.milevia.baseapp.mvvm.view.customView.BottomAddBankProtocolPopupView
import com.milevia.baseapp.mvvm.view.customView.BottomButtonView
import com.milevia.baseapp.mvvm.view.customView.BottomVerificationCodePopupView
import com.milevia.baseapp.mvvm.viewmodel.RequestAddBankViewModel
import logging.Logger
import views.ViewUtils
import com.lxj.xpopup.XPopup

class AddBankActivity : BaseDbActivity<RequestAddBankViewModel, ActivityAddBankBinding>() {

   private lateinit var requestAddBankViewModel: RequestAddBankViewModel

   override fun createObserver() {}

   inner class ClickHandler


   override fun initView(savedInstanceState: Bundle?) {

      mDatabind.setHandler(ClickHandler())


      // requestBindBank and requestBankCardType go through this alias, so it must be assigned
      // before initData attaches listeners that can reach it.
      requestAddBankViewModel = mViewModel

      mDatabind.toolBar.apply {
         this.setStatuesBarHeight(true)
         this.leftNavOnClick {
            finish()
         }
      }

      initData()
   }

   private fun initData() {
      ViewUtils.setVisible(mDatabind.bankClear, (mDatabind.inputBankCard.text?.length ?: 0) > 0)
      // Follows the same rule as the phone watcher: the button is enabled only at exactly 11
      // characters.
      mDatabind.bottomButtonView.setEnable(
         mDatabind.bankPhoneNumber.text != null && mDatabind.bankPhoneNumber.text!!.length == 11
      )
      // The length counts spaces, so restored text longer than 13 characters shows the card type
      // row straight away.
      ViewUtils.setVisible(mDatabind.addBankCardTypeRoot, (mDatabind.inputBankCard.text?.length ?: 0) > 13)
      postNextButtonSetup()
      setupListeners()
   }

   private fun showVerificationPopup() {
      // The static type is set before the popup is built, so the popup sees the add-card mode.
      BottomVerificationCodePopupView.currentType = BottomVerificationCodePopupView.addBankCardType
      val bottomView = BottomVerificationCodePopupView(
         this,
         mDatabind.bankPhoneNumber.text.toString(),
         mDatabind.inputBankCard.text.toString().replace(" ", "")
      )
      XPopup.Builder(this).hasStatusBarShadow(true).isDarkTheme(false).asCustom(bottomView).show()
   }

   @SuppressLint("SetTextI18n")
   private fun requestBankCardType(cardNumber: String) {
      requestAddBankViewModel.requestBankCardType(
         cardNumber.replace(" ", ""),
         success = {
            ViewUtils.setVisible(mDatabind.addBankCardTypeRoot, true)
            mDatabind.cardTypeName.text = (it?.bank_name + " " + it?.bank_card_type_name)
         },
         error = {
            ViewUtils.setVisible(mDatabind.addBankCardTypeRoot, false)
         }
      )
   }

   /**
    * Holds the count from the last onTextChanged and starts at 1. A value of 0 means the last edit
    * only removed characters, which lets afterTextChanged look up shorter numbers.
    */
   private var inputCount: Int = 1

   /**
    * Set by the watcher to true only for a single insert of more than 4 characters that contains
    * no spaces, such as a pasted bare number.
    */
   @Volatile
   private var needsFormat = false

   /**
    * A nested class rather than an inner one, so it reaches the activity's private members through
    * the passed-in reference.
    */
   class CardNumberWatcher(private val activity: AddBankActivity) : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
         val text = s.toString()
         ViewUtils.setVisible(activity.mDatabind.bankClear, (s?.length ?: 0) > 0)
         // Text of 11 characters or fewer, spaces included, hides the type row. Longer text is
         // looked up only at 19 or more characters, as in "6222 0212 3456 7890", or after a
         // deletion.
         if ((s?.length ?: 0) <= 11) {
            ViewUtils.setVisible(activity.mDatabind.addBankCardTypeRoot, false)
         } else {

            if (text.length < 19 && activity.inputCount!=0) {
               Logger.log("input  "+"不处理"+text.length)
            } else {
               Logger.log("input  "+"处理"+text.length)
               activity.requestBankCardType(text)
            }
         }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
         // Keeps the digits from before the edit, so onTextChanged can tell a real change from one
         // where only spaces moved.
         previousText=s.toString().replace(" ", "")
         Logger.log("replace "+"beforeTextChanged"+" start"+start+" count"+count+" after"+after+" ")
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
         try {
            // Skip changes that only differ by the inserted spaces
            if (previousText== s.toString().replace(" ", ""))
               // This return also stops recursion: setText below fires the watcher again with the
               // same digits, and that nested call exits here.
               return
            activity.needsFormat = count > 4 && !s.toString().contains(" ")
            Logger.log("input  "+"处理"+count)



            activity.inputCount = count
            // Text of 4 characters or fewer is left without grouping.
            if ((s?.length ?: 0) > 4) {
               val digits = s.toString().replace(" ", "")
               Logger.log("replace "+digits+" start"+start+" before"+before+" count"+count)
               if (digits.length > 1) {
                  val formatted = activity.formatCardNumber(digits)
                  if ((formatted?.length ?: 0) > 0) {
                     activity.mDatabind.inputBankCard.setText(formatted)
                     // Keep the cursor position consistent after the spaces were re-inserted
                     if (s != null && start + count == s.length) {
                        // An edit at the end of the text puts the cursor at the end of the
                        // regrouped text.
                        activity.mDatabind.inputBankCard.setSelection(formatted!!.length)
                     } else if (start <= formatted!!.length) {
                        if (before == 0 && count == 1) {
                           // For one inserted character, a start where start % 4 == 1 skips the
                           // added space; for example, start 9 gives cursor 11.
                           activity.mDatabind.inputBankCard.setSelection(start + count + (if (start % 4 == 1) 1 else 0))
                        } else if (before == 1 && count == 0) {
                           // For one deleted character, the same positions step back over the
                           // space.
                           activity.mDatabind.inputBankCard.setSelection(start - (if (start % 4 == 1) 1 else 0))
                        }
                     } else {
                        activity.mDatabind.inputBankCard.setSelection(formatted.length)
                     }
                     Logger.log("replace "+digits+" start"+start+" before"+before+" count"+count+" _____setSelection"+formatted!!.length+" ----"+s?.length)
                  }
               }
            }
         } catch (e: Exception) {
         }

      }

      private var previousText: String = ""
   }

   /**
    * Appends a space after every fourth character except the last. For example, "12345678" becomes
    * "1234 5678" with no trailing space, and null or empty input comes back as it was.
    */
   private fun formatCardNumber(s: String?): String? {
      if (s.isNullOrEmpty()) return s
      val formatted = StringBuilder(s.length + s.length / 4)
      for (i in s.indices) {
         formatted.append(s[i])
         if ((i + 1) % 4 == 0 && i != s.length - 1) {
            formatted.append(' ')
         }
      }
      return formatted.toString()
   }







   /**
    * @description: 设置监听器
    */
   private fun setupListeners() {
      // 点击根布局时处理软键盘
      mDatabind.rootLayout.setOnClickListener { KeyboardUtils.hideSoftInput(this) }
      // 银行卡号输入框文本监听
      mDatabind.inputBankCard.addTextChangedListener(CardNumberWatcher(this))
      // 手机号输入框文本监听
      mDatabind.bankPhoneNumber.addTextChangedListener(object : TextWatcher {
         override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
         override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
         override fun afterTextChanged(s: Editable?) {
            mDatabind.bottomButtonView.setEnable(s != null && s.length == 11)
         }
      })
      val userInfo = appViewModel.getUserInfo()
      if (userInfo != null) {
         // Puts the user's name into the card hint, and only when user info is available.
         mDatabind.inputBankCard.hint = "请输入" + userInfo.driver_name + "本人银行卡号"
      }
      // 清除银行卡号输入
      mDatabind.bankClear.setOnClickListener {
         // Clearing the text fires the watcher with length 0, which also hides the clear button.
         mDatabind.inputBankCard.setText("")
         ViewUtils.setVisible(mDatabind.addBankCardTypeRoot, false)
      }

   }

   /**
    * @description: 设置下一步按钮
    */
   private fun postNextButtonSetup() {
      // post defers the binding until the button view has been attached and laid out.
      mDatabind.bottomButtonView?.post {
         mDatabind.bottomButtonView.bindButton("下一步", View.OnClickListener {
            val bottomView = BottomAddBankProtocolPopupView(this)
            // On confirm, the card digits are sent without spaces along with the phone number. The
            // callback receives a Boolean result.
            XPopup.Builder(this).hasStatusBarShadow(true).isDarkTheme(false)
               .asCustom(bottomView.setListeners(confirmListener = {
                  requestAddBankViewModel.requestBindBank(
                     mDatabind.inputBankCard.text.toString().replace(" ", ""),
                     mDatabind.bankPhoneNumber.text.toString()
                  ) {
                     // The agreement popup is dismissed and the code popup shown only on true. On
                     // false, the agreement popup stays open.
                     if (it) {
                        bottomView.dismiss()
                        showVerificationPopup()
                     }
                  }
               }, cancelListener = {})).show()
         })
      }
   }

}
