/*
 * Shows the user's bank cards in a list, lets each card be unbound from a child view of its row,
 * and opens AddBankActivity to add one. initView wires the click proxy and toolbar, then posts
 * setupViews, so the RecyclerView and its adapter are built only after slideHind has been laid
 * out. intAdapter requests the list, and the view model publishes it through bankCardList. The
 * observer pushes that list into the adapter and calls updateAdapterState, which switches between
 * an empty view and a single footer; both carry an add button routed to ProxyClick.addBank.
 */
package com.milevia.baseapp.mvvm.view.page.bank

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.ToastHelper
import logging.Logger
import com.milevia.baseapp.databinding.ActivityMyBankBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.baseapp.mvvm.model.data.bean.BankCardInfo
import com.milevia.baseapp.mvvm.view.adapter.BankAdapter
import com.milevia.baseapp.mvvm.view.customView.SlideView
import com.milevia.baseapp.mvvm.viewmodel.RequestAddBankViewModel
import com.milevia.driver.R

class MyBankActivity : BaseDbActivity<RequestAddBankViewModel,ActivityMyBankBinding>() {

    /**
     * Reset in initView and read in onResume to log elapsed time; currentThreadTimeMillis counts
     * this thread's running time, not wall-clock time.
     */
    var startTime = SystemClock.currentThreadTimeMillis()
    /**
     * Stays null until the posted setupViews runs intAdapter, which is why the observer uses a
     * safe call here.
     */
    var bankAdapter:BankAdapter?=null
        private set
    override fun createObserver() {
        super.createObserver()
        mViewModel.bankCardList.observe(this@MyBankActivity){
            bankAdapter?.setList(it)
            val recyclerView = mDatabind.bankRecyclerView
            // The cast finds a BankAdapter only once intAdapter has attached it; intAdapter sends
            // its list request after attaching the adapter, so that request's result arrives to an
            // adapter already in place.
            updateAdapterState(recyclerView.adapter as BankAdapter)
            Logger.log(" mViewModel.bankCardList${mViewModel.bankCardList}")
        }
    }

    private lateinit var requestAddBankViewModel: RequestAddBankViewModel

    override fun initView(savedInstanceState: Bundle?) {
        requestAddBankViewModel = mViewModel
        startTime = SystemClock.currentThreadTimeMillis()
        mDatabind.setProxyClick(proxyClick)
        mDatabind.toolBar.setStatuesBarHeight(true)
        mDatabind.toolBar.leftNavOnClick {
            finish()
        }
        //推迟设置在视图加载完成
        mDatabind.slideHind.post {
            setupViews()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads the list when the activity comes back to the foreground, for example after
        // returning from AddBankActivity.
        getBankListInfo()
    }

    override fun onResume() {
        super.onResume()
        Logger.log("加载时间${SystemClock.currentThreadTimeMillis()-startTime}")
    }

    inner class ProxyClick {
        fun addBank() {
            // Navigation happens only when success delivers non-null data; the error callback does
            // nothing.
            requestAddBankViewModel.requestOpenedAddBank(
                lifecycleScope,
                success = { data ->
                    if (data != null) {
                        // This local shadows the field, so the logged time covers only the
                        // startActivity call itself.
                        val startTime = SystemClock.currentThreadTimeMillis()
                        startActivity(
                            Intent(
                                this@MyBankActivity,
                                AddBankActivity::class.java
                            )
                        )
                        Logger.log("加载时间${SystemClock.currentThreadTimeMillis()-startTime}")
                    }
                },
                error = {
                }
            )
        }

    }

    val proxyClick = ProxyClick()

    private fun getBankListInfo() {
        // The result goes into the view model, and the observer in createObserver renders it.
        requestAddBankViewModel.requestBankList { bankList ->
            mViewModel.updateBankCardList(bankList)
        }
    }

    // RecyclerView 初始化
    private fun intAdapter() {
        mDatabind.bankRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // Starts with an empty list; rows appear when bankCardList is observed.
            bankAdapter = BankAdapter(R.layout.itme_bank, arrayListOf<BankCardInfo>(), "")
            adapter = bankAdapter
            // Registers slideHindRoot so taps on it reach the child-click listener below.
            bankAdapter?.addChildClickViewIds(R.id.slideHindRoot)

            bankAdapter?.setOnItemChildClickListener { adapter, view, id ->
                    // 处理 item 内子 View 点击事件
                    Logger.log("setOnItemChildClickListener${id}")
                    // The third lambda parameter is used as the row's index into adapter.data.
                    val data = (adapter.data[id] as BankCardInfo)
                    requestAddBankViewModel.unbindBank(data.card_no) {
                        if (it) {
                            ToastHelper.instance.showToast("解绑${data.bank_name}成功")

                          // Removes the card from the adapter alone, then recomputes the
                          // empty/footer state and the count text.
                          bankAdapter?.remove(data)
                            updateAdapterState(bankAdapter!!)
                        } else {
                            ToastHelper.instance.showToast("解绑${data.bank_name}失败")
                        }
                    }
                }

                getBankListInfo()
            }
    }
    private fun updateAdapterState(bankAdapter: BankAdapter) {
        // 获取适配器数据项数量
        val dataCount = bankAdapter.data.size
        // With zero cards, the empty layout is shown, any footer is removed and the count text
        // reads "（0张）".
        if (dataCount == 0) {
            // 空数据状态
            bankAdapter.setEmptyView(R.layout.empty_bank_view)
            bankAdapter.emptyLayout?.let { emptyView ->
                emptyView.findViewById<View>(R.id.addBank)?.let { addBankBtn ->
                    addBankBtn.setOnClickListener {
                        proxyClick.addBank()
                    }
                }
            }
            bankAdapter.removeAllFooterView()
        } else {
            // 有数据状态
            bankAdapter.removeEmptyView()

            // 动态添加底部视图（避免重复添加）
            if (bankAdapter.footerLayoutCount< 1) {
                val footerView = View.inflate(this, R.layout.footer_add_bank_view, null)
                bankAdapter.addFooterView(
                    footerView,
                    dataCount  // 添加到底部
                )
                footerView.findViewById<View>(R.id.addBank).setOnClickListener {
                    proxyClick.addBank()
                }
            }
        }
        // For example, three cards give "（3张）".
        mDatabind.bankCountText.text = "（${dataCount}张）"
    }

    private fun setupViews() {
        intAdapter()
        // A tap on slideHind's hidden area is passed to openSlideView.
        mDatabind.slideHind.setHindOnClickListener {
            openSlideView(it)
        }
    }
    private fun openSlideView(view: View) {
        (view as SlideView).hideSlide(300)
    }

}
