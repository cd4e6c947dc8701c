/*
 * Wraps the coupon and quota backend calls in one view model. Each public method gives the shared
 * request helper a request closure, a success handler and an error handler, usually followed by a
 * loading flag. Results reach the caller only through the callbacks passed in. Many inline error
 * handlers only log, and a few show a toast or forward the exception. couponsApplyDetails chains
 * the quota list and couponsModify and reports twice, and eSignInit chains into getESignUrl. The
 * only state kept is job, which lets a new repeat-apply check cancel the previous one.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.base.appViewModel
import com.milevia.baseapp.mvvm.model.data.bean.StringTypeData
import com.milevia.baseapp.mvvm.model.data.bean.card.ApplyDetailsBean
import com.milevia.baseapp.mvvm.model.data.bean.card.CouponsModifyBean
import com.milevia.baseapp.mvvm.model.data.bean.card.CouponsOrderList
import com.milevia.baseapp.mvvm.model.data.bean.card.ParSubmitApply
import com.milevia.baseapp.mvvm.model.data.bean.card.QuotaListBean
import com.milevia.baseapp.mvvm.model.data.bean.card.QuotaProgressBean
import com.milevia.baseapp.mvvm.model.data.bean.card.coupons.ApplyResultDetailBean
import com.milevia.baseapp.mvvm.model.data.bean.card.coupons.CouponsApplyListBean
import com.milevia.baseapp.mvvm.model.data.bean.card.coupons.ExchangeBullionAccountBean
import com.milevia.baseapp.mvvm.model.data.bean.card.coupons.ExchangeBullionFlowList
import com.milevia.baseapp.mvvm.model.data.network.getApiService
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponent.ext.request
import com.milevia.basecomponent.network.AppException
import com.milevia.basecomponent.network.EmptyData
import app.common.ToastHelper
import kotlinx.coroutines.Job
import logging.Logger

class RequestCouponsViewModel : BaseViewModel() {

    /**
     * 用途：查询额度列表
     */
    fun couponsQuotaListChange(success: (ArrayList<QuotaListBean.QuotaListInfo>) -> Unit) {
        // The error handler is empty, so a failed list query ends silently; couponsApplyDetails,
        // which builds on this call, then never calls its success callback.
        request(
            RequestCouponsViewModelCouponsQuotaListChangeClosure(),
            RequestCouponsViewModelCouponsQuotaListChangeClosure2(success),
            {},
            true
        )
    }

    /**
     * 用途：验证卡券是否自己的
     */
    fun queryCouponIsSelf(success: (Boolean) -> Unit, error: (Int, String) -> Unit) {
        // The caller's error callback goes to the success-side closure only. The inline exception
        // handler just logs, so a network failure here does not reach error.
        request(
            RequestCouponsViewModelQueryCouponIsSelfClosure(),
            RequestCouponsViewModelQueryCouponIsSelfClosure2(success, error),
            {
                Logger.error("验证卡券归属人出错" + it.errorMsg)
            },
            true
        )
    }

    /**
     * 用途：额度列表
     */
    fun quotaList(quotaNo: String?, success: (ArrayList<QuotaListBean.QuotaListInfo>) -> Unit) {
        request(
            RequestCouponsViewModelQuotaListClosure(quotaNo),
            RequestCouponsViewModelQuotaListClosure2(success),
            {
                Logger.error("查询额度列表出错" + it.errorMsg)
            },
            true
        )
    }

    /**
     * 用途：进度查询
     */
    fun couponsQuotaProgress(
        quotaNo: String?,
        showLoading: Boolean = true,
        success: (QuotaProgressBean) -> Unit
    ) {
        // The loading flag comes from the caller here and defaults to true; most other methods in
        // this class pass a fixed value.
        request(
            RequestCouponsViewModelCouponsQuotaProgressClosure(quotaNo),
            RequestCouponsViewModelCouponsQuotaProgressClosure2(success),
            {
                Logger.error("查询额度进度出错" + it.errorMsg)
            },
            showLoading
        )
    }

    /**
     * 用途：验证用户是否可以申请卡券
     */
    var job: Job? = null
    /**
     * Cancelling before reassigning keeps at most one repeat-apply check in flight. A late answer
     * from an older check therefore cannot reach its success callback after a newer one starts.
     * Only this method reads or writes job.
     */
    fun couponsIsRepeatedApply(success: (Int) -> Unit) {
        // 新请求发出前取消上一次未完成的请求
        job?.cancel()
        job = request(
            RequestCouponsViewModelCouponsIsRepeatedApplyClosure(),
            RequestCouponsViewModelCouponsIsRepeatedApplyClosure2(success),
            {
                Logger.error("验证用户是否可以申请卡券出错" + it.errorMsg)
            },
            true
        )
    }

    /**
     * 用途：申请开通卡券
     */
    fun couponsApplyService(rule_no: String, success: (EmptyData) -> Unit) {
        // An empty rule_no shows a toast and returns without a request, so success is never
        // called.
        if (rule_no.isEmpty()) {
            ToastHelper.showToast("卡券编号不能为空")
            return
        }
        request(
            RequestCouponsViewModelCouponsApplyServiceClosure(rule_no),
            RequestCouponsViewModelCouponsApplyServiceClosure2(success),
            {
                Logger.error("申请开通卡券出错" + it.errorMsg)
            },
            true
        )
    }

    /**
     * 额度增加计划申请明细：先按 ruleNo 在额度列表中取对应项（ruleNo 为空时取展示项）回调一次，
     * 再按申请金额查询应付金额后回调带应付金额的明细。
     *
     * @param ruleNo 选中项的编号，为空时取默认展示项
     */
    fun couponsApplyDetails(ruleNo: String, success: (ApplyDetailsBean) -> Unit) {
        // Everything below runs only after the quota list arrives. If there is no user info,
        // nothing is reported at all.
        couponsQuotaListChange {
            val userInfo = appViewModel.getUserInfo()
            if (userInfo != null) {
                var currentItem: QuotaListBean.QuotaListInfo? = null
                // With an empty ruleNo, the first item flagged display is used. If no item is
                // flagged, currentItem stays null and the toast below fires.
                if (ruleNo.isEmpty()) {
                    currentItem = it.find {
                        it.display
                    }
                } else {
                    // There is no break, so when several items share the rule_no, the last match
                    // wins.
                    for (item in it) {
                        if (item.rule_no == ruleNo) {
                            currentItem = item
                        }
                    }
                    // This moves the selected item's own quota into apply_amount and gives it the
                    // display item's quota. Example: selected quota 500 and display quota 200 give
                    // apply_amount 500 and apply_quota_amount 200. These writes change the list
                    // items in place. With no match, the safe calls make this a no-op.
                    for (item in it) {
                        if (item.display) {
                            currentItem?.apply_amount = currentItem?.apply_quota_amount ?: 0
                            currentItem?.apply_quota_amount = item.apply_quota_amount
                            break
                        }
                    }
                }
                if (currentItem == null) {
                    ToastHelper.showToast("后台返回的列表数据不存在$ruleNo")
                } else {
                    val id_card = userInfo.id_card
                    val driver_name = userInfo.driver_name
                    // With an empty ruleNo, amount is the display item's quota; otherwise it is
                    // the selected item's former quota, moved above. In the example, amount is 500
                    // and applyQuotaAmount is 200.
                    val amount =
                        if (ruleNo.isEmpty()) currentItem.apply_quota_amount else currentItem.apply_amount
                    val rule_no = currentItem.rule_no
                    val applyQuotaAmount = currentItem.apply_quota_amount
                    val applyDetail = ApplyDetailsBean(
                        amount,
                        applyQuotaAmount,
                        id_card,
                        driver_name,
                        rule_no,
                        0
                    )
                    // First report, with verify_amount 0 before the payable amount is known.
                    success(applyDetail)
                    couponsModify(applyDetail.rule_no, applyDetail.apply_amount) {
                        // This writes into the same object already passed to the first callback,
                        // so a caller holding it also sees the payable amount. A second, fresh
                        // bean is then reported.
                        applyDetail.verify_amount = it.payable_amount
                        applyDetail?.apply {
                            success(
                                ApplyDetailsBean(
                                    this.apply_amount,
                                    this.apply_quota_amount,
                                    userInfo.id_card,
                                    userInfo.driver_name,
                                    this.rule_no,
                                    this.verify_amount
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * 用途：申请修改
     */
    fun couponsModify(
        ruleNo: String?,
        applyAmount: Int?,
        success: (CouponsModifyBean.Data) -> Unit
    ) {
        // Shared by couponsApplyDetails for the payable-amount lookup, so a failure here only logs
        // and the second report there never comes.
        request(
            RequestCouponsViewModelCouponsModifyClosure(ruleNo, applyAmount),
            RequestCouponsViewModelCouponsModifyClosure2(success),
            {
                Logger.error("申请修改出错" + it.errorMsg)
            },
            true
        )
    }

    /**
     * 用途：  申请记录列表
     */
    fun couponsApplyList(
        page_num: Int, start_time: String,
        end_time: String, success: (CouponsApplyListBean) -> Unit,
        error: (AppException) -> Unit
    ) {
        request(
            {
                // page_num and the dates are passed through unchanged, and a fixed 10 goes as the
                // last argument on every page.
                getApiService().getExchangeBullionApplicationList(page_num, start_time, end_time, 10)
            },
            {
                // A non-zero code shows the server message but still calls success with the same
                // response, so callers must check code themselves.
                if (it.code != 0) {
                    ToastHelper.showToast(it.msg)
                }
                success(it)
            },
            {
                // Unlike most methods here, this failure is shown to the user, logged and also
                // forwarded to the caller's error callback.
                ToastHelper.showToast(it.errorMsg.toString())
                Logger.error("获取申请记录出错" + it.errorMsg)
                error(it)
            },
            true
        )
    }

    /**
     * 用途：根据申请编号获取地址
     */
    fun couponsUrl(
        application_no: String,
        success: (String) -> Unit,
        error: (AppException) -> Unit
    ) {
        // Here the caller's error callback is wrapped in its own closure rather than handled
        // inline.
        request(
            RequestCouponsViewModelCouponsUrlClosure(application_no),
            RequestCouponsViewModelCouponsUrlClosure2(success),
            RequestCouponsViewModelCouponsUrlClosure3(error),
            true
        )
    }

    /**
     * 用途：查询申请结果详情
     */
    fun couponsApplyResultDetail(
        application_no: String, success: (ApplyResultDetailBean) -> Unit,
        error: (AppException) -> Unit
    ) {
        request(
            RequestCouponsViewModelCouponsApplyResultDetailClosure(application_no),
            RequestCouponsViewModelCouponsApplyResultDetailClosure2(success),
            RequestCouponsViewModelCouponsApplyResultDetailClosure3(error),
            true
        )
    }

    /**
     * 用途：卡券订单详情列表接口
     */
    fun couponsOrderDetailsList(
        pageNum: Int,
        success: (CouponsOrderList) -> Unit,
        error: (AppException) -> Unit
    ) {
        // The loading flag is false here, unlike the other paged queries in this class.
        request(
            RequestCouponsViewModelCouponsOrderDetailsListClosure2(pageNum),
            RequestCouponsViewModelCouponsOrderDetailsListClosure3(success),
            RequestCouponsViewModelCouponsOrderDetailsListClosure4(error),
            false
        )
    }

    /**
     * 用途：卡券兑换金账户收支明细
     */
    fun couponsExchangeBullionAccountFlowList(
        date: String, pageNum: Int,
        success: (ExchangeBullionFlowList) -> Unit,
        error: (AppException) -> Unit
    ) {
        request(
            RequestCouponsViewModelCouponsExchangeBullionAccountFlowListClosure(date, pageNum),
            RequestCouponsViewModelCouponsExchangeBullionAccountFlowListClosure2(success),
            RequestCouponsViewModelCouponsExchangeBullionAccountFlowListClosure3(error),
            true
        )
    }

    /**
     *  查询卡券信息
     */
    fun queryCouponInformation(showLoading: Boolean, success: (ExchangeBullionAccountBean) -> Unit) {
        request(
            RequestCouponsViewModelQueryCouponInformationClosure(),
            RequestCouponsViewModelQueryCouponInformationClosure2(success),
            {
                Logger.error("查询卡券信息出错" + it.errorMsg)
            },
            showLoading
        )
    }


    /**
     *  签署合同相关接口
     */
    fun eSignInit(realBack: String, bankPath: String, applyNo: String, success: (String) -> Unit) {
        request(
            RequestCouponsViewModelESignInitClosure(applyNo),
            {
                // Only code 0 with a contract number moves on to fetching the signing URL.
                // realBack and bankPath are not used in this first step and are only passed on.
                when (it.code) {
                    0 ->
                        if (it.data?.contract_no != null) {
                            // The double-bang is reached only after the null check on the line
                            // above.
                            getESignUrl(realBack, bankPath, it.data!!.contract_no!!, success)
                        } else {
                            ToastHelper.showToast("准备签署出错,合同编号不能为空")
                        }
                    else -> {
                        ToastHelper.showToast(it.msg)
                        Logger.error("签署合同 准备签署出错" + it.msg)
                    }
                }
            },
            {
                // A network failure here is only logged, so the user sees no toast and success is
                // never called.
                Logger.error("签署合同 准备签署出错" + it.errorMsg)
            },
            true
        )
    }

    /**
     * This is the second step of the signing flow, normally reached from eSignInit with the
     * contract number it returned. On failure it shows the error message as a toast.
     */
    internal fun getESignUrl(
        realBack: String,
        bankPath: String,
        contractNo: String,
        success: (String) -> Unit
    ) {
        request(
            RequestCouponsViewModelGetESignUrlClosure(bankPath, contractNo, realBack),
            RequestCouponsViewModelGetESignUrlClosure2(success),
            {
                ToastHelper.showToast("签署合同 ${it.errorMsg}")
            },
            true
        )
    }


    /****
     * 用途：签合同 输入验证码
     */
    fun couponsSubmitApplyESign(
        body: ParSubmitApply,
        success: (String) -> Unit,
        errorCode: (StringTypeData) -> Unit
    ) {
        // Both success and errorCode go to the success-side closure. Exceptions are only logged.
        request(
            RequestCouponsViewModelCouponsSubmitApplyESignClosure(body),
            RequestCouponsViewModelCouponsSubmitApplyESignClosure2(success, errorCode),
            {
                Logger.error("输入验证码 签署合同" + it.errorMsg)
            },
            true
        )
    }

    /**
     * 用途：签合同 发送验证码
     */
    fun sendCouponsVerificationCode(mobile: String, success: (Boolean) -> Unit) {
        // The same success callback serves as both the success and the error handler. No loading
        // flag is passed, so the helper's default applies.
        request(
            RequestCouponsViewModelSendCouponsVerificationCodeClosure(mobile),
            RequestCouponsViewModelSendCouponsVerificationCodeClosure2(success),
            RequestCouponsViewModelSendCouponsVerificationCodeClosure3(success)
        )
    }


}
