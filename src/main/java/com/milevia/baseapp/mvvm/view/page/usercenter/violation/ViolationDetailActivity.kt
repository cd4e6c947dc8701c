/*
 * Loads violation tickets by the ticket number in the intent or, without one, by order number, and
 * shows them with a tab strip when there are several. showTickets stores the list, builds the tabs
 * and shows the first ticket. showTicket binds one ticket, colours the tabs and sets
 * currentTicket, which the appeal and order-detail actions act on. When the appeal screen returns
 * OK, the current ticket is fetched again, swapped into the list and handed back as resultDetail.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.violation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.common.ToastHelper
import com.milevia.baseapp.databinding.ActivityViolationDetailBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo
import com.milevia.baseapp.mvvm.model.data.bean.violation.ViolationTicketDetail
import com.milevia.baseapp.mvvm.viewmodel.RequestOrderViewModel
import com.milevia.baseapp.mvvm.viewmodel.RequestViolationAppealViewModel
import com.milevia.driver.R

/**
 * 违规详情：按罚单号或订单号查看违规处置，可跳到对应订单详情，可发起申诉
 */
class ViolationDetailActivity : BaseDbActivity<RequestViolationAppealViewModel, ActivityViolationDetailBinding>() {

    private val orderViewModel: RequestOrderViewModel by viewModels()

    /** 本页的罚单（按订单查看时一单可能有多张） */
    private var tickets: List<ViolationTicketDetail> = emptyList()

    /**
     * Null before loading and when the list is empty; both ProxyClick actions then return early.
     */
    private var currentTicket: ViolationTicketDetail? = null

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setProxyClick(ProxyClick())
        mDatabind.toolbar.toolbar.apply {
            setTitle("违规详情")
            setStatuesBarHeight(true)
            leftNavOnClick { finish() }
        }
        addLoadingObserve(orderViewModel)
        loadTickets()
    }

    private fun loadTickets() {
        // A non-empty ticket number wins even when an order number is also present.
        val ticketNo = intent.getStringExtra(TICKET_NO)
        when {
            // A null detail becomes an empty list through listOfNotNull, which leads to the
            // no-record toast and a hidden content area.
            !ticketNo.isNullOrEmpty() -> mViewModel.getViolationDetail(ticketNo, { detail ->
                showTickets(listOfNotNull(detail))
            }, { ToastHelper.showToast(it.errorMsg) })

            orderNo.isNotEmpty() -> mViewModel.getViolationDetailByOrderNo(orderNo, { list ->
                showTickets(list)
            }, { ToastHelper.showToast(it.errorMsg) })

            else -> {
                ToastHelper.showToast("没有违规单号")
                finish()
            }
        }
    }

    private fun showTickets(list: List<ViolationTicketDetail>) {
        tickets = list
        // An empty list still runs buildTabs and showTicket(null), which hide the tabs and the
        // content layout.
        if (list.isEmpty()) {
            ToastHelper.showToast("暂无违规记录")
        }
        buildTabs()
        showTicket(list.firstOrNull())
    }

    /** 一单有多张罚单时，顶部按罚单切换 */
    private fun buildTabs() {
        val tabScrollView = mDatabind.tabScrollView
        // Old tabs are removed first so a reload does not duplicate them; zero or one ticket keeps
        // the strip hidden.
        tabScrollView.removeAllViews()
        if (tickets.size <= 1) {
            tabScrollView.visibility = View.GONE
            return
        }
        tabScrollView.visibility = View.VISIBLE
        val tabs = LinearLayout(this)
        tabs.orientation = LinearLayout.HORIZONTAL
        // 12dp in pixels, e.g. 36 at density 3.0, with half of that, 18, above and below.
        val padding = (12 * resources.displayMetrics.density).toInt()
        tickets.forEachIndexed { index, ticket ->
            val tab = TextView(this)
            tab.text = ticket.complaintTypeCodeName ?: "违规${index + 1}"
            tab.gravity = Gravity.CENTER
            tab.setPadding(padding, padding / 2, padding, padding / 2)
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            // The ticket is looked up by index at click time, so the tab opens whatever ticket
            // holds that slot after onActivityResult swapped it.
            tab.setOnClickListener { showTicket(tickets.getOrNull(index)) }
            tabs.addView(tab)
        }
        tabScrollView.addView(tabs)
    }

    private fun showTicket(ticket: ViolationTicketDetail?) {
        currentTicket = ticket
        mDatabind.setTicketDetail(ticket)
        // disposalAmount is divided by 100 and shown with two decimals, e.g. 12345 becomes
        // 123.45元; no ticket gives empty text.
        mDatabind.amountText.text = ticket?.let { String.format("%.2f元", it.disposalAmount / 100.0) } ?: ""
        mDatabind.contentLayout.visibility = if (ticket == null) View.GONE else View.VISIBLE
        // With zero or one ticket no tab strip was built and colouring is skipped; showTicket
        // relies on buildTabs having run first.
        val tabs = mDatabind.tabScrollView.getChildAt(0) as? LinearLayout ?: return
        for (i in 0 until tabs.childCount) {
            val tab = tabs.getChildAt(i) as TextView
            tab.setTextColor(
                ContextCompat.getColor(this, if (tickets.getOrNull(i) == ticket) R.color.colorPrimary else R.color.black222)
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 申诉提交后刷新本罚单，并把最新状态带回列表
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val ticketNo = currentTicket?.ticketNo ?: return
            mViewModel.getViolationDetail(ticketNo, { detail ->
                detail ?: return@getViolationDetail
                // Only the entry with the same ticketNo is swapped; the tabs are not rebuilt, so
                // tab labels keep their earlier text.
                tickets = tickets.map { if (it.ticketNo == detail.ticketNo) detail else it }
                showTicket(detail)
                setResult(Activity.RESULT_OK, Intent().putExtra("resultDetail", detail))
            }, { ToastHelper.showToast(it.errorMsg) })
        }
    }

    inner class ProxyClick {
        /** 发起申诉 */
        fun submitAppeal() {
            val ticket = currentTicket ?: return
            // A ticket that cannot be appealed shows its appealActionText, or a default text,
            // instead of opening the appeal screen.
            if (!ticket.canAppeal) {
                ToastHelper.showToast(ticket.appealActionText ?: "当前罚单不能申诉")
                return
            }
            AppealSubmitActivity.start(this@ViolationDetailActivity, ticket.ticketNo)
        }

        /** 查看违规对应的订单详情 */
        fun jumpToOrderDetail() {
            val ticket = currentTicket ?: return
            val orderNo = ticket.orderNo
            // The loading dialog opens before the request; both result closures get this activity,
            // and the first also gets the order number.
            showLoading("加载中")
            orderViewModel.getOrderDetail(
                orderNo,
                ViolationDetailActivityProxyClickJumpToOrderDetailClosure1x1(this@ViolationDetailActivity, orderNo),
                ViolationDetailActivityProxyClickJumpToOrderDetailClosure1x2(this@ViolationDetailActivity)
            )
        }
    }

    /** 从订单详情进入：查看这一单的违规 */
    object Launcher {
        @JvmStatic
        fun startForOrder(activity: Activity, orderNo: String?, orderDetailInfo: OrderDetailInfo?) {
            val intent = Intent(activity, ViolationDetailActivity::class.java)
            // An explicit order number wins over the one in orderDetailInfo; with both null the
            // extra is an empty string.
            intent.putExtra("orderNo", orderNo ?: orderDetailInfo?.order_no ?: "")
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    companion object {
        private const val TICKET_NO = "ticketNo"
        /**
         * Both launch paths start with this code, and onActivityResult only refreshes for results
         * carrying it.
         */
        const val REQUEST_CODE = 1001

        /** 从违规列表进入：查看一张罚单 */
        @JvmStatic
        fun start(activity: Activity, ticketNo: String) {
            val intent = Intent(activity, ViolationDetailActivity::class.java)
            intent.putExtra(TICKET_NO, ticketNo)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }

        @JvmStatic
        fun start(activity: Activity, orderNo: String?, orderDetailInfo: OrderDetailInfo?) {
            Launcher.startForOrder(activity, orderNo, orderDetailInfo)
        }
    }
}
