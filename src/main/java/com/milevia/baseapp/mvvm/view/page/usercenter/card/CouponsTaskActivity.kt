/*
 * Shows a coupon quota task screen. It loads the quota progress for a rule into the
 * CouponsViewModel LiveData, and that observer drives the progress widget, the unlock label and
 * the bottom apply button. It also pages a coupon order list in a pull-to-refresh RecyclerView.
 * initView wires the binding and click handlers, then initData runs the progress query, the list
 * setup, the nested-scroll touch handling and a self-check query that may open a welfare popup.
 * The rule number from the latest progress response is kept in mQuotaNo, which the apply button
 * and the code-0 branch of jumpPersonalPage reuse. One PageNextUtil holds paging state for both
 * refresh and load-more.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.card

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.enums.PopupAnimation
import com.milevia.baseapp.databinding.ActivityCouponsTaskBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.baseapp.mvvm.model.data.bean.card.QuotaProgressBean
import com.milevia.baseapp.mvvm.model.util.dialog.ErrorDialog
import com.milevia.baseapp.mvvm.view.adapter.CouponsTaskAdapter
import com.milevia.baseapp.mvvm.view.adapter.coupons.CouponsOrderListAdapter
import com.milevia.baseapp.mvvm.view.customView.TianJiangWelfare
import com.milevia.baseapp.mvvm.view.page.home.activity.PersonalHomepageActivity
import com.milevia.baseapp.mvvm.view.page.home.initiate_collectio.HomeInitiateCollectionActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.card.guide.GuideActivity
import com.milevia.baseapp.mvvm.viewmodel.CouponsViewModel
import com.milevia.baseapp.mvvm.viewmodel.RequestCouponsViewModel
import com.milevia.baseapp.mvvm.viewmodel.RequestUserInfoViewModel
import com.milevia.driver.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.common.ToastHelper
import app.order.settings.OrderConfigCache
import debug.DebugLog
import number.NumberFormatter
import logging.Logger
import paging.PageNextUtil
import com.lxj.xpopup.XPopup
import tracking.CouponsTrackHelper
import java.util.ArrayList

class CouponsTaskActivity : BaseDbActivity<CouponsViewModel, ActivityCouponsTaskBinding>() {

    internal val requestCouponsViewModel: RequestCouponsViewModel by viewModels()

    private val mRequestUserViewModel: RequestUserInfoViewModel by viewModels()

    /**
     * Holds the rule number from the last successful progress response. It stays empty until that
     * response arrives, so an earlier tap on the apply button sends the empty value.
     */
    var mQuotaNo = ""

    /**
     * Becomes true once the welfare popup has been shown. Nothing in this class sets it back, so
     * after that onRestart stops reloading the screen.
     */
    @Volatile
    var tianJiangWelfareFlag = false

    // 获取优惠券进度
    internal fun couponsQuotaProgress(ruleNo: String?) {
        // The rule number is stored before the LiveData update. Anything that reacts to the new
        // progress, such as the apply button or jumpPersonalPage with code 0, therefore reads the
        // matching mQuotaNo.
        requestCouponsViewModel.couponsQuotaProgress(
            ruleNo,
            success = {
                mQuotaNo = it.rule_no
                mViewModel.updateQuotaProgress(it)
            }
        )

    }


    //点击领取优惠券
    private fun clickCouponsTask() {
        // The button sends whatever mQuotaNo holds at tap time, not at bind time, so it picks up
        // later progress responses.
        mDatabind.couponsTaskBottomButtonView.bindButton("前往领取") {
            requestCouponsViewModel.couponsApplyService(
                mQuotaNo,
                CouponsTaskActivityClickCouponsTaskClosure1x1(this)
            )
        }
    }

    var proxyClick: ProxyClick? = null

    inner class ProxyClick {

        /**
         * 进度状态弹框
         */
        fun progressDetailsExplanation() {
            ErrorDialog.showDialog(
                this@CouponsTaskActivity,
                "领取进度中，同一乘客（按手机号）不重复统计人数，只算作1人",
                "",
                "确定",
                {},
                {},
                true
            )
        }


        /**
         * 领取规则说明
         */
        fun rule() {
            GuideActivity.jumpToActivity(this@CouponsTaskActivity)

        }

        /**
         *  优惠券领取列表
         */
        fun selectTask() {
            // Reads the rule number from the observed progress rather than from mQuotaNo. A null
            // progress or an empty rule number both stop here with a toast.
            val ruleNo = mViewModel.quotaProgress.value?.rule_no ?: ""
            if (ruleNo.isEmpty()) {
                ToastHelper.showToast("默认额度id不能为空")
                return
            }
            // The empty list is handed to the closure along with the rule number. The closure
            // receives the result of the quota list request.
            val list = ArrayList<CouponsTaskAdapter.CouponsTaskInfo>()
            requestCouponsViewModel.quotaList(
                null,
                CouponsTaskActivityProxyClickSelectTaskClosure(list, this@CouponsTaskActivity, ruleNo)
            )
        }


    }

    /**
     *  初始化list
     */
    private fun initAdapter() {
        // The adapter starts with an empty list. onRefresh casts the adapter back to
        // CouponsOrderListAdapter, so both must stay the same type.
        mDatabind.includeCouponsOrderDetails.recyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply {
                orientation = RecyclerView.VERTICAL
            }
            recyclerView.adapter = CouponsOrderListAdapter(R.layout.item_coupons_order, arrayListOf())
        }
        //刷新
        mDatabind.includeCouponsOrderDetails.refreshLayout?.apply {
            // Loads the first page right away, so the list fills without a pull gesture.
            onRefresh(pageNextUtil, this)
            setOnRefreshListener { refreshLayout ->  //下拉刷新
                Logger.info("下拉刷新")
                onRefresh(pageNextUtil, refreshLayout)
            }
            //上拉加载更多
            setOnLoadMoreListener { refreshLayout ->

                scroll(enable = true)
                Logger.info("上拉加载更多")
                // The load-more request asks for the page PageNextUtil currently points at. The
                // success closure gets that same offset and the layout.
                val offset = pageNextUtil.currentPage()
                requestCouponsViewModel.couponsOrderDetailsList(
                    offset,
                    CouponsTaskActivityInitAdapterClosure2x2x1(offset, refreshLayout, this@CouponsTaskActivity),
                    CouponsTaskActivityInitAdapterClosure2x2x2(refreshLayout, this@CouponsTaskActivity)
                )
            }
        }
    }

    /**
     * Resets paging to the first page and clears the adapter before the response is applied, so a
     * refresh never appends to old rows.
     */
    private fun onRefresh(pageNextUtil: PageNextUtil, refreshLayout: RefreshLayout) {
        scroll(enable = true)
        pageNextUtil.reset()
        requestCouponsViewModel.couponsOrderDetailsList(pageNextUtil.currentPage(), { couponsOrderList ->
            val couponsOrderListAdapter = mDatabind.includeCouponsOrderDetails.recyclerView.adapter as CouponsOrderListAdapter
            couponsOrderListAdapter.setList(null)
            // Three outcomes. With code 0 and rows, the list is shown. With code 0 and no rows,
            // the empty layout is shown and paging stops. With any other code, the refresh is
            // marked failed and paging stops.
            if (couponsOrderList?.code == 0) {
                if ((couponsOrderList?.data?.list?.size ?: 0) > 0) {
                    //列表数据
                    couponsOrderListAdapter.removeEmptyView()
                    couponsOrderListAdapter.setList(couponsOrderList?.data?.list)
                    //完成刷新
                    refreshLayout.finishRefresh(1000)
                    refreshLayout.finishRefresh(true)
                }
                //啥数据也没有
                else {
                    couponsOrderListAdapter.setList(null)
                    refreshLayout.finishRefresh(1000)
                    refreshLayout.finishRefresh(true)
                    pageNextUtil.stop()
                    couponsOrderListAdapter.setEmptyView(R.layout.empty_order_taskin1)
                }
            } else {
                refreshLayout.finishRefresh(false)
                pageNextUtil.stop()
            }

        }, CouponsTaskActivityOnRefreshClosure2(refreshLayout, pageNextUtil))
    }

    /**
     * Property initializers run during construction, so this instance exists before initView calls
     * initAdapter, even though it is declared further down.
     */
    val pageNextUtil: PageNextUtil = PageNextUtil()

    /**
     * 不允许滑动有冲突
     */
    private fun scroll(enable: Boolean) {
        // The two flags always move in opposite directions. With enable true, the inner list
        // scrolls nested and the outer scroll view is free; with enable false, the inner list's
        // nested scrolling is off and the outer view is told to stop scrolling.
        mDatabind.includeCouponsOrderDetails.recyclerView.setNestedScrollingEnabled(enable)
        mDatabind.couponsNestedScrollView.setStopScroll(!enable)

    }

    /**
     * 列表触摸中禁止外部滚动
     */
    private fun scrollInit() {
        // Every touch first locks the outer scroll view. ACTION_UP and any action other than DOWN
        // or MOVE (for example CANCEL) unlock it again, so the lock lasts only for the length of a
        // gesture.
        mDatabind.includeCouponsOrderDetails.recyclerView.setOnTouchListener { v, motionEvent ->
            scroll(false)
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                }

                MotionEvent.ACTION_UP -> {
                    scroll(true)
                }

                MotionEvent.ACTION_MOVE -> {
                }

                else -> {
                    scroll(true)
                }

            }
            // Returning false leaves the event for the RecyclerView's own scrolling and click
            // handling.
            false
        }

    }

    /**
     * Called from initView and again from onRestart, so every step must tolerate running twice.
     * The progress query runs first so that mQuotaNo gets filled as early as possible.
     */
    private fun initData() {
        couponsQuotaProgress(null)
        initAdapter()
        scrollInit()
        initTianJiangWelfare()
    }

    private fun initTianJiangWelfare() {
        // On a true answer, the progress is queried and the type-2 popup is requested straight
        // away, without waiting for that query. Error codes go to jumpPersonalPage with the
        // message.
        requestCouponsViewModel.queryCouponIsSelf({ isYes ->
            if (isYes) {
                requestCouponsViewModel.couponsQuotaProgress(
                    null,
                    false,
                    CouponsTaskActivityInitTianJiangWelfareClosure1x1(this)
                )
                tianJiangWelfare(2)
            } else {
                //查询
                requestCouponsViewModel.couponsQuotaProgress(
                    null,
                    false,
                    CouponsTaskActivityInitTianJiangWelfareClosure1x2(this)
                )
            }
        }, { code, msg ->
            jumpPersonalPage(code, msg)
        })
    }

    private fun jumpPersonalPage(code: Int) {
        // Same dialog rule as the first branch of the two-argument overload. Codes 331003 to
        // 331006 and 331043 open it; any other code is ignored.
        if (331003 <= code && code < 331007 || code == 331043) {
            ErrorDialog.showDialog(
                this,
                (if (code == 331043) "证件已过期" else "证件信息不全") + "\n请前往【我的】页面补充",
                "关闭",
                "前往补充",
                {
                    startActivity(Intent(this, PersonalHomepageActivity::class.java))
                }
            )
        }
    }

    internal fun jumpPersonalPage(code: Int, msg: String) {
        when {
            // For example, code 331005 falls in the half-open range and gets the
            // incomplete-information text, while 331043 gets the other text. The confirm button
            // opens PersonalHomepageActivity.
            331003 <= code && code < 331007 || code == 331043 -> {
                ErrorDialog.showDialog(
                    this,
                    (if (code == 331043) "证件已过期" else "证件信息不全") + "\n请前往【我的】页面补充",
                    "关闭",
                    "前往补充",
                    {
                        startActivity(Intent(this, PersonalHomepageActivity::class.java))
                    }
                )
            }

            // These codes are matched on purpose so that they do nothing. Codes matched by no
            // branch are also ignored.
            code == 331007 || code == 411002 -> {
            }

            code == 321040 -> {
            }

            // Opens the apply screen with the stored rule number, so it relies on a progress
            // response having set mQuotaNo first.
            code == 0 -> {  //如果满足条件
                CouponsApplyActivity.jumpToActivity(this, null, mQuotaNo)
            }
        }
    }

    private fun taskState(taskProgress: QuotaProgressBean) {
        mDatabind.usableFlag.text = if (taskProgress.usable_flag) "解锁成功" else "等待解锁"
    }

    /**
     * @param taskState  任务类型
     */
    internal fun tianJiangWelfare(taskState: Int, applyQuotaAmount: String = "") {
        // The popup is only considered while the cached violation flag is set. For task types 1
        // and 2 it is skipped once the tracker already counts the matching key. Other types skip
        // that count check.
        if (!OrderConfigCache.violationFlag) return
        when (taskState) {
            1 -> if (CouponsTrackHelper.countOf(CouponsTrackHelper.firstKey()) > 0) return
            2 -> if (CouponsTrackHelper.countOf(CouponsTrackHelper.secondKey()) > 0) return
        }
        // Posting with zero delay defers the popup until the current message finishes. The view
        // must therefore still be attached for it to run.
        mDatabind.couponsTaskBottomButtonView?.postDelayed({
            val tianJiangWelfare = TianJiangWelfare(
                this,
                taskState,
                "您已获得领取${applyQuotaAmount}元资格，赶快\n去领取吧！",
                CouponsTaskActivityTianJiangWelfareTianJiangWelfareClosure1x1(this)
            )
            val popupView = XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            // The popup cannot be closed with back or an outside touch, and it is destroyed on
            // dismiss, so each call builds a new TianJiangWelfare.
            popupView.dismissOnBackPressed(false).dismissOnTouchOutside(false).isDestroyOnDismiss(true)
                .asCustom(tianJiangWelfare).show()
            tianJiangWelfareFlag = true
            tianJiangWelfare.setOnClickListener(CouponsTaskActivityTianJiangWelfareClosure1x1(this))

        }, 0)

    }

    override fun createObserver() {
        super.createObserver()
        // Rebinds the whole progress widget on every emission. It does nothing if the binding has
        // no taskProgress view.
        mViewModel.quotaProgress.observe(this) {
            mDatabind.taskProgress?.let { taskProgress ->
                taskProgress.setTaskUnlocked(it.usable_flag)
                taskState(it)//任务状态显示
                mDatabind.couponsTaskBottomButtonView.setEnable(it.usable_flag)
                val applyQuotaAmount = NumberFormatter.formatAmount(it.apply_quota_amount.toString())
                taskProgress.setQuotaAmount(applyQuotaAmount)
                mDatabind.quotaAmount.text = applyQuotaAmount
                taskProgress.updateMoneyLabel(NumberFormatter.formatAmount(it.target_amount.toString()) + "元")
                // The numerator is converted to Double first, so the ratio is fractional. For
                // example, 300 of 500 gives 0.6 with the difference 200. A target of zero gives
                // Infinity or NaN instead of throwing.
                taskProgress.updateMoney(
                    (it.total_amount.toDouble()) / it.target_amount,
                    "差" + NumberFormatter.formatDifference((it.target_amount - it.total_amount).toString()) + "元"
                )
                taskProgress.updatePassengerLabel("${it.target_passenger_num}人")
                // Same pattern for passengers: 3 of 5 gives 0.6 with a difference of 2.
                taskProgress.updatePassengerProgress(
                    it.passenger_num.toDouble() / it.target_passenger_num,

                    "差" + (it.target_passenger_num - it.passenger_num) + "人"
                )
            }
        }


    }

    override fun initView(savedInstanceState: Bundle?) {
        // 初始值
        mDatabind.couponsTaskBottomButtonView.setEnable(false)
        mDatabind.toolBar.apply {
            setStatuesBarHeight(true)
            leftNavOnClick { finish() }
        }
        mDatabind.setViewModel(mViewModel)
        // proxyClick must exist before it is passed to the binding, because the layout's click
        // bindings call into it.
        proxyClick = ProxyClick()
        mDatabind.setProxyClick(proxyClick)
        addLoadingObserve(requestCouponsViewModel)
        addLoadingObserve(mRequestUserViewModel)
        ClickUtils.applySingleDebouncing(arrayOf<View>()) {
        }
        clickCouponsTask()
        initData()
        mDatabind.includeCouponsOrderDetails.progressDetailsExplanation.setOnClickListener {
            proxyClick?.progressDetailsExplanation()

        }

    }

    /**
     * 发起代叫
     */
    fun initiateCollection() {
        // A passed check opens the collection screen. Otherwise the error code goes through the
        // one-argument jumpPersonalPage, which reacts only to its listed codes.
        mRequestUserViewModel.startSign(this@CouponsTaskActivity, true) { pass, errorCode ->
            DebugLog.debug("准备出车 pass${pass}")
            if (pass) {//验证通过
                HomeInitiateCollectionActivity.start(this@CouponsTaskActivity)
            } else {
                jumpPersonalPage(errorCode)
            }
        }
    }

    override fun onRestart() {
        super.onRestart()

        // Reloads progress, the list and the popup check on each return to this screen, until the
        // popup has been shown once.
        if (!tianJiangWelfareFlag) {
            initData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume sets new listeners, and each new one replaces the one set before.
        mDatabind.taskProgress.button?.setOnClickListener {
            initiateCollection()
        }
        mDatabind.initiateCollectionText?.setOnClickListener {
            proxyClick?.selectTask()
        }

    }


    companion object {
        /**
         * Starts this screen with no extras; everything it shows is loaded in initData.
         */
        fun jumpToActivity(mActivity: Activity) {
            mActivity.startActivity(Intent(mActivity, CouponsTaskActivity::class.java))
        }
    }

}
