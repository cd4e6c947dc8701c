/*
 * Shows a coupon-claim form, lets the user choose a receiving bank card and a claim amount, and
 * submits the claim. The companion's jumpToActivity stores the rule number in a static field and
 * passes an ApplyDetailsBean in the extras. initView reads that bean, binds ProxyClick to the
 * layout and requests fresh details for the stored rule number. updateApplyDetailsBean keeps
 * mApplyDetailsBean and the view model's applyDetails LiveData in step. Submission needs the
 * agreement checkbox, a details bean and a card number taken from the view model's bank selection.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.card

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import app.common.AgreementUrls
import app.common.SessionStore
import app.common.ToastHelper
import logging.Logger
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.milevia.baseapp.databinding.ActivityCouponsApplyBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.baseapp.mvvm.model.data.bean.card.ApplyDetailsBean
import com.milevia.baseapp.mvvm.model.data.bean.card.ParSubmitApply
import com.milevia.baseapp.mvvm.model.data.bean.card.QuotaListBean
import com.milevia.baseapp.mvvm.model.ext.showLoadingDialog
import com.milevia.baseapp.mvvm.model.util.dialog.ErrorDialog
import com.milevia.baseapp.mvvm.view.adapter.CouponsTaskAdapter
import com.milevia.baseapp.mvvm.view.customView.BottomSelectTaskPopupView
import com.milevia.baseapp.mvvm.view.page.bank.AddBankActivity
import com.milevia.baseapp.mvvm.view.page.home.activity.PersonalHomepageActivity
import com.milevia.baseapp.mvvm.view.page.other.ProtocolH5Activity
import com.milevia.baseapp.mvvm.viewmodel.CouponsViewModel
import com.milevia.baseapp.mvvm.viewmodel.RequestCouponsViewModel
import com.milevia.baseapp.mvvm.viewmodel.RequestWalletViewModel
import com.milevia.driver.R
import views.ViewUtils
import number.NumberFormatter
import com.lxj.xpopup.XPopup

class CouponsApplyActivity : BaseDbActivity<CouponsViewModel, ActivityCouponsApplyBinding>() {

    /**
     * Current claim details. They come first from the intent extras, are then replaced by the
     * details response and by amount changes, and are read when the claim is submitted.
     */
    var mApplyDetailsBean: ApplyDetailsBean? = null

    /**
     * Internal rather than private, so code elsewhere in the module can reach this view model.
     */
    internal val requestCouponsViewModel: RequestCouponsViewModel by viewModels()
    private val requestWalletViewModel: RequestWalletViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        Logger.log("onResume= initView")
        // 用上一个页面传递的数据
        val bundle: Bundle? = intent.extras
        (bundle?.getSerializable("applyDetailsBean"))?.let {
            // The unchecked cast throws if the extra has another type. A missing extra leaves the
            // field null until the details request answers.
            mApplyDetailsBean = it as ApplyDetailsBean
        }
        mDatabind.barView.apply {
            // 设置状态栏高度
            this.setStatuesBarHeight(true)
            // 左侧
            leftNavOnClick {
                finish()
            }
        }
        mDatabind.setViewModel(mViewModel)
        val proxyClick = ProxyClick()
        // The layout's click bindings call into this ProxyClick instance, so it must be set before
        // any bound view is tapped.
        mDatabind.setProxyClick(proxyClick)
        addLoadingObserve(requestCouponsViewModel)
        // Both request view models are observed for loading state, so their requests show the
        // dialog from showLoading.
        addLoadingObserve(requestWalletViewModel)

        // 更换收款银行卡
        ClickUtils.applySingleDebouncing(arrayOf<TextView>(mDatabind.primaryTextView, mDatabind.titleText)) { view ->
            when (view) {
                // Both views lead to the same bank change. Single debouncing keeps rapid taps on
                // either view from opening the card list twice.
                mDatabind.titleText, mDatabind.primaryTextView -> proxyClick.changeBank()
            }
        }
        initTaskExplain()
        clickCouponsTask()

        // Uses the static ruleNo set by jumpToActivity, which is empty if the activity was started
        // another way. The response overwrites the bean read from the extras.
        requestCouponsViewModel.couponsApplyDetails(ruleNo) {
            updateApplyDetailsBean(it)
        }
    }

    /**
     * Builds one styled text from four spans in the same 14sp size. Only the second span is bold
     * and orange. The last span is clickable and opens the claim-description agreement page.
     */
    private fun initTaskExplain() {
        // 设置任务规则
        SpanUtils.with(mDatabind.titleTextView)
            .append("示例平台将对您发起的卡券申领进行审核。" +
                    "审核通过后，申领金额会在")
            .setFontSize(SizeUtils.sp2px(14f))
            .setForegroundColor(ColorUtils.getColor(R.color.black999))
            .append("1-3工作日").setFontSize(SizeUtils.sp2px(14f)).setBold().setForegroundColor(ColorUtils.getColor(R.color.color_FF7D00))
            .append("打款至指定银行卡。收款后，您需按要求核销对应金额。")
            .setFontSize(SizeUtils.sp2px(14f))
            .setForegroundColor(ColorUtils.getColor(R.color.black999))
            // 点击查看详细规则
            .append("查看详细规则")
            .setFontSize(SizeUtils.sp2px(14f))
            .setForegroundColor(ColorUtils.getColor(R.color.colorPrimary))
            .setClickSpan(ColorUtils.getColor(R.color.colorPrimary), false) {
                ProtocolH5Activity.start(
                    this@CouponsApplyActivity,
                    AgreementUrls.cardApplyUrl,
                    "申领说明"
                )
            }
            .create()
    }

    /**
     * Checks run in this order: agreement checkbox, then a details bean, then a bank card. Each
     * failure shows a toast and stops before any request is sent.
     */
    private fun clickCouponsTask() {
        mDatabind.pageEndBottomButton.bindButton("发起申领") {
            if (!mDatabind.checkBox.isChecked) {
                ToastHelper.showToast("请先同意服务及隐私条款")
                return@bindButton
            }
            if (mApplyDetailsBean == null) {
                ToastHelper.showToast("提交数据不完整，请稍后重试")
                return@bindButton
            }
            mApplyDetailsBean?.let {
                try {
                    // No SMS code is sent. The plate number comes from the session, and card_no is
                    // null until a bank card has been chosen.
                    val apply = ParSubmitApply(
                        apply_amount = it.apply_amount,
                        apply_quota_amount = it.apply_quota_amount,
                        id_card = it.id_card_certificate_no,
                        name = it.name,
                        rule_no = it.rule_no,
                        sms_code = null,
                        vehicle_plate_number = SessionStore.getVehicleNo(),
                        verify_amount = it.verify_amount,
                        card_no = mViewModel.bankCardValue?.card_no,
                    )
                    // The card is checked only after the request body is built, so missing details
                    // are reported before a missing card.
                    if (apply.card_no == null) {
                        ToastHelper.showToast("收款银行卡不能为空")
                        return@bindButton
                    }
                    requestCouponsViewModel.couponsSubmitApplyESign(
                        body = apply,
                        success = CouponsApplyActivityClickCouponsTaskClosure1x1x1(this@CouponsApplyActivity),
                        errorCode = CouponsApplyActivityClickCouponsTaskClosure1x1x2(this@CouponsApplyActivity)
                    )
                } catch (e: Exception) {
                    // Any exception from building the body or starting the request ends in a
                    // generic toast, not a crash.
                    ToastHelper.showToast("数据不完整，请稍后重试")
                }
            }
        }

    }

    private fun showVerification(apply: ParSubmitApply) {
        requestCouponsViewModel.sendCouponsVerificationCode(
            mobile = SessionStore.getPhone(),
            success = CouponsApplyActivityShowVerificationClosure(apply, this)
        )
    }


    // --------------------------------------------- 刷新数据 ----------------------------------------------
    internal fun updateApplyDetailsBean(value: ApplyDetailsBean?) {
        // The field changes at once, but postValue reaches applyDetails observers and
        // applyDetails.value only later on the main thread.
        mApplyDetailsBean = value
        mViewModel.applyDetails.postValue(value)
    }

    /**
     * Passes two fixed callback URIs and the apply number. On success, the returned string opens
     * H5Activity.
     */
    internal fun showESign(value: String) {
        requestCouponsViewModel.eSignInit(
            realBack = "esign://app.example/realBack",
            bankPath = "esign://app.example/signBack",
            applyNo = value
        ) {
            H5Activity.jumpToActivity(
                this@CouponsApplyActivity, it
            )
        }
    }

    internal fun jumpPersonalPage(value: Int, value1: String) {
        // Handles only codes 331003 to 331006 inclusive and 331043. For example, 331010 returns
        // without showing a dialog.
        if (value !in 331003..331006 && value != 331043) return
        val msg = StringBuilder()
        // With 331043 the dialog says the ID document has expired. With 331004 it says the ID
        // information is incomplete.
        msg.append(if (value == 331043) "证件已过期" else "证件信息不全")
        msg.append("\n请前往【我的】页面补充")
        ErrorDialog.showDialog(
            currentActivity = this,
            content = msg.toString(),
            cancelBtnText = "关闭",
            confirmBtnText = "前往补充",
            confirmListener = {
                (Intent(this, PersonalHomepageActivity::class.java)).also {
                    startActivity(it)
                }
            }
        )
    }

    override fun createObserver() {
        super.createObserver()
        // Once a card is chosen, the empty-state text is hidden and the card is shown as "bank
        // name（card number）".
        mViewModel.bankCard.observe(this) {
            ViewUtils.hide(mDatabind.titleText)
            ViewUtils.show(mDatabind.primaryTextView)
            ViewUtils.show(mDatabind.labelTextView)
            mDatabind.labelTextView.text =
                "${it.bank_name}（${it.bank_card_number}）"
        }
    }

    override fun showLoading(message: String) {
        // Ignores the given message and shows a dialog that cannot be cancelled.
        showLoadingDialog(this, this, "", isCancel = false)
    }

    override fun finish() {
        super.finish()
        // The transition is set right after super.finish, so back navigation, including the bar's
        // left button, slides out to the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onResume() {
        super.onResume()
        Logger.log("onResume= onResume")
    }

    /**
     * Inner class, so its handlers can reach the activity's view models and binding.
     */
    inner class ProxyClick {
        // 选择银行
        fun selectBank() {
            // Requests the card list and hands the result to a closure built with the activity
            // only.
            requestWalletViewModel.requestBankCardList(CouponsApplyActivityProxyClickSelectBankClosure(this@CouponsApplyActivity))
        }

        // 换个银行收款
        fun changeBank() {
            // Same request as selectBank, but the closure also receives this ProxyClick instance.
            requestWalletViewModel.requestBankCardList(CouponsApplyActivityProxyClickChangeBankClosure(this, this@CouponsApplyActivity))
        }

        // 跳转到添加银行卡的页面
        internal fun jumpToAddBankActivity() {
            (Intent(this@CouponsApplyActivity, AddBankActivity::class.java)).also {
                startActivity(it)
            }
        }

        // 修改申领金额
        fun changeApplyAmount() {
            // Sorts the returned quotas in place from largest to smallest, builds popup rows
            // labelled "<formatted amount>元", and maps each rule_no to its quota. If two quotas
            // share a rule_no, the later one wins in the map.
            requestCouponsViewModel.couponsQuotaListChange {
                //价格->实体
                val listBean = ArrayList<CouponsTaskAdapter.CouponsTaskInfo>()
                //规则->实体
                val listBeanMap = HashMap<String, QuotaListBean.QuotaListInfo>()
                // 按申领额度从大到小排序
                it.sortWith(Comparator { a, b ->
                    when {
                        a.apply_quota_amount == b.apply_quota_amount -> 0
                        // Returning -1 when a is larger puts larger amounts first: quotas of 3000,
                        // 5000 and 1000 become 5000, 3000, 1000.
                        a.apply_quota_amount > b.apply_quota_amount -> -1
                        else -> 1
                    }
                })
                it.forEach { e ->
                    listBean.add(
                        CouponsTaskAdapter.CouponsTaskInfo(
                            NumberFormatter.formatQuotaAmount(e.apply_quota_amount.toString()) + "元",
                            e.rule_no,
                            17,
                            e.display
                        )
                    )
                    listBeanMap[e.rule_no] = e
                }
                // The popup pre-selects the current rule_no, or "" if there are no details. When a
                // row is picked, the chosen quota is sent to couponsModify. The details are
                // rebuilt only if applyDetails already holds a value: the quota falls back to the
                // old one, rule_no falls back to "", and verify_amount takes the response's
                // payable_amount.
                XPopup.Builder(this@CouponsApplyActivity)
                    .hasStatusBarShadow(true)
                    .isDarkTheme(false)
                    .asCustom(
                        BottomSelectTaskPopupView(
                            this@CouponsApplyActivity,
                            listBean,
                            mApplyDetailsBean?.rule_no ?: "",
                            "请选择申领金额"
                        ) { t: CouponsTaskAdapter.CouponsTaskInfo ->
                            //规则->金额
                            val quota = listBeanMap[t.ruleNo]
                            // 修改申领金额
                            requestCouponsViewModel.couponsModify(
                                quota?.rule_no,
                                quota?.apply_quota_amount
                            ) { mData ->
                                if (mViewModel.applyDetails.value != null) {
                                    // 修改实体类
                                    updateApplyDetailsBean(
                                        ApplyDetailsBean(
                                            apply_amount = mData.apply_amount,
                                            apply_quota_amount = quota?.apply_quota_amount ?: mViewModel.applyDetails.value!!.apply_quota_amount,
                                            id_card_certificate_no = mViewModel.applyDetails.value!!.id_card_certificate_no,
                                            name = mViewModel.applyDetails.value!!.name,
                                            rule_no = quota?.rule_no ?: "",
                                            verify_amount = mData.payable_amount,
                                        )
                                    )
                                }
                            }
                        })
                    .show()
            }
        }

        fun jumpToApplyCouponsP() {

        }

        fun getUnitString(value: Int?): String {
            // A null value gives "0元". Any other value goes through formatAmount with "元"
            // appended.
            return if (value == null) "0元" else NumberFormatter.formatAmount(value.toString()) + "元"
        }

        fun testSign() {
            H5Activity.jumpToActivity(
                this@CouponsApplyActivity,
                "https://smlt.esign.cn/tj4RSFT"
            )
        }

        fun testSign1() {
            H5ActivitySign.jumpToActivity(
                this@CouponsApplyActivity,
                "https://smlt.esign.cn/tj4RSFT"
            )
        }

    }

    companion object {
        /**
         * Static and volatile so initView reads the value written by jumpToActivity. Every call
         * overwrites it, and the default leaves it empty.
         */
        @Volatile
        var ruleNo: String = ""

        /* 携带信息跳转其他页面 */
        fun jumpToActivity(
            mActivity: Activity,
            bean: ApplyDetailsBean?,
            changeView: String = "",
        ) {
            ruleNo = changeView
            val intent = Intent(mActivity, CouponsApplyActivity::class.java)
            val bundle = Bundle()
            // A null bean is stored as-is, and initView then leaves mApplyDetailsBean null until
            // the details request returns.
            bundle.putSerializable("applyDetailsBean", bean)
            intent.putExtras(bundle)
            mActivity.startActivity(intent)
        }
    }
}
