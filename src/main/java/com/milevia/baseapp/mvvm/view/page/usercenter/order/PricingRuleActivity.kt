/*
 * Screen that shows the pricing rules for one order. initView sets up the toolbar and the list,
 * checks the order number and then calls loadData, which fetches the rules through
 * PricingRuleViewModel. The static start method opens the screen with the order number as an
 * intent extra.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.milevia.baseapp.databinding.ActivityPricingRuleBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.order.adapter.PricingRuleAdapter
import com.milevia.baseapp.mvvm.viewmodel.PricingRuleViewModel
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import app.common.ToastHelper
import logging.Logger

/**
 * 计价规则页面
 */
class PricingRuleActivity : BaseDbActivity<BaseViewModel, ActivityPricingRuleBinding>() {

    private lateinit var mAdapter: PricingRuleAdapter
    /**
     * Created lazily by viewModels when first used, apart from the base class's BaseViewModel type
     * argument.
     */
    val viewModel: PricingRuleViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // 设置标题栏
        val barView = mDatabind.toolbar.toolbar
        barView.setTitle("计价规则")
        barView.setStatuesBarHeight(true)
        barView.leftNavOnClick {
            finish()
        }

        // 初始化 RecyclerView
        mAdapter = PricingRuleAdapter(ArrayList())
        mDatabind.recyclerView.layoutManager = LinearLayoutManager(this)
        
        mDatabind.recyclerView.adapter = mAdapter

        // The list is already set up before this check; return keeps loadData from running with an
        // empty order number.
        if (orderNo.isEmpty()) {
            ToastHelper.showToast("订单号为空")
            finish()
            return
        }

        loadData()
    }

    fun loadData() {
        // On success the description text is set and the adapter gets a new ArrayList copy of the
        // sections. On error the message is logged and shown as a toast, and the list stays as it
        // was.
        viewModel.requestPricingRule(
            orderNo,
            success = { data ->
                // 显示说明文字
                mDatabind.descText.text = data.desc
                // 更新 RecyclerView 数据
                mAdapter.setList(ArrayList(data.sections))
            },
            error = { err ->
                Logger.log("获取计价规则失败: ${err.errorMsg}")
                ToastHelper.showToast(err.errorMsg)
            }
        )
    }

    companion object {
        fun start(activity: Activity, orderNo: String) {
            val intent = Intent(activity, PricingRuleActivity::class.java)
            intent.putExtra("orderNo", orderNo)
            activity.startActivity(intent)
        }
    }
}
