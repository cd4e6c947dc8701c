/*
 * Shows the driver's 出车/收车 state and the sign records for one chosen date. On each resume, user
 * info is copied from appViewModel into SignViewModel, and its sign_state is pushed into a status
 * LiveData; the observer set up in createObserver renders that status through updateSignState. The
 * sign button picks its action from the label text: signing in runs requestCheckThereUsersLogin
 * and then signIn(true), while signing out may ask for confirmation first. A successful sign
 * change, a date choice, pull-to-refresh and load-more all reload the whole list for the view
 * model's current date through recordList.
 */
package com.milevia.baseapp.mvvm.view.page.home.sing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.milevia.baseapp.databinding.ActivitySignBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.baseapp.mvvm.model.base.appViewModel
import com.milevia.baseapp.mvvm.model.util.dialog.ErrorDialog
import com.milevia.baseapp.mvvm.view.adapter.SignListAdapter
import com.milevia.baseapp.mvvm.view.page.home.activity.PersonalHomepageActivity
import com.milevia.baseapp.mvvm.viewmodel.SignViewModel
import com.milevia.driver.R
import logging.Logger
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.util.Calendar

/**
 * 签到页，处理签到逻辑和记录列表接口
 */
class SignActivity : BaseDbActivity<SignViewModel, ActivitySignBinding>() {
    companion object {
        /**
         * 启动SignActivity入口
         * @param mActivity
         */
        fun start(mActivity : Activity){
            // No intent flags are set, so each call stacks a new instance on top of the caller.
            val intent = Intent(mActivity,SignActivity::class.java)
            mActivity.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        mDatabind.clockTime.setFormat24Hour("HH: mm: ss")
        //更新签到状态
        mViewModel.getUserInfoEvent().value = appViewModel.getUserInfo()
        Logger.c("signState" + appViewModel.getUserInfo())

        // If user info is null, the status becomes null; the observer then only logs it and keeps
        // the previous UI.
        mViewModel.getSignStatusEvent().value = (mViewModel.getUserInfoEvent().value)?.sign_state

    }

    /**
     * 创建LiveData数据观察者
     */
    override fun createObserver() {

        //观察签到状态变化并更新UI
        mViewModel.getSignStatusEvent().observe(this, Observer {
            if (it == null) {
                Logger.c("signState状态不能为空")
                return@Observer
            }
            updateSignState(it)
        })

        //处理签到点击事件
        ClickUtils.applySingleDebouncing(mDatabind.signImage, {
            onSignClick(it)
        })
    }

    fun updateSignState(signState:Boolean) {

        Logger.c("signState" + signState)


        // The texts set here are what onSignClick compares against, so "出车" must match exactly in
        // both places or every tap takes the sign-out branch.
        when (signState) {
            true -> {
                mDatabind.signStateFlag.setBackgroundResource(R.drawable.shape_bg_sign_in)
                mDatabind.signImage.setImageResource(R.drawable.ic_shape_bg_sign_out1)
                mDatabind.signStateText.text = "当前状态：已出车"
                mDatabind.signText.text = "收车"
            }
            else -> {
                mDatabind.signStateFlag.setBackgroundResource(R.drawable.shape_bg_sign_out)
                mDatabind.signImage.setImageResource(R.drawable.ic_shape_bg_sign_in)
                mDatabind.signStateText.text = "当前状态：已收车"
                mDatabind.signText.text = "出车"
            }
        }
    }


    /**
     * 初始化view
     */
    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.toolBar.apply {
            this.setStatuesBarHeight(true)

            leftNavOnClick {
                onBackClick(it)
            }
        }


        ///初始化标题时间
        updateDateTitle()

        //绑定视图模型
        mDatabind.setViewModel(mViewModel)
        //设置日期选择器监听器
        mDatabind.setListener(DatePicker())


        //初始化data list
        initAdapter()
    }

    /**
     * 初始化适配器
     */
    fun initAdapter() {
        val recyclerView = mDatabind.recyclerView
        if (null != recyclerView) {
            // The adapter starts with an empty list; onRefresh and onLoadMore cast it back to
            // SignListAdapter, so swapping in another adapter type would make those casts throw.
            val mLinearLayoutManager = LinearLayoutManager(recyclerView.context)
            mLinearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            recyclerView.layoutManager = mLinearLayoutManager
            recyclerView.adapter = SignListAdapter(R.layout.item_wallet_inner_list, ArrayList())
        }

        val refreshLayout = mDatabind.refreshLayout
        if (null != refreshLayout) {
            //刷新
            onRefresh(refreshLayout)



            //顶部刷新事件
            refreshLayout.setOnRefreshListener {
                onPullRefresh(it)
            }

            //底部刷新事件
            refreshLayout.setOnLoadMoreListener {
                onLoadMore(it)
            }
        }
    }

    /**
     * 上拉加载更多
     */
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        Logger.f("上拉加载更多")
        // Load-more fetches the same date again and replaces the whole list rather than appending
        // a page.
        mViewModel.recordList(mViewModel.getCurrentDate(),{ list ->
            val mAdapter:SignListAdapter =
                mDatabind.recyclerView.adapter as SignListAdapter
            if (list != null && list.size > 0) {
                mAdapter.setList(list)
                mAdapter.removeEmptyView()
            } else {
                mAdapter.setList(null)
                mAdapter.setEmptyView(R.layout.empty_data_white)
            }
            // Marks the footer as having no more data, so load-more stays off until onRefresh
            // calls resetNoMoreData.
            refreshLayout.finishLoadMoreWithNoMoreData()
        }, {
            // On failure the load-more is closed as unsuccessful, and the list keeps its previous
            // contents.
            refreshLayout.finishLoadMore(false)
        })
    }

    /**
     * 下拉刷新
     */
    private fun onPullRefresh(it: RefreshLayout) {
        Logger.f("下拉刷新")
        onRefresh(it)
    }

    /**
     * 返回
     */
    private fun onBackClick(v:View){
        finish()
    }

    /**
     * 更新日期标题
     */
    fun updateDateTitle(){
        mDatabind.dateText.text = mViewModel.refreshDate()
    }

    /**
     * 签到处理
     */
    private fun onSignClick(v:View) {
        // The branch is chosen by the visible label, which updateSignState set from the last
        // observed status.
        if(mDatabind.signText.text == "出车"){
            // Signing in only goes ahead when the check returns a true flag; the code passed with
            // it is not used here.
            mViewModel.requestCheckThereUsersLogin(this){flag, code->

                if(flag){

                    // The callback value is treated as a result code: the list refreshes first,
                    // then jumpPersonalPage may show a dialog for that code.
                    mViewModel.signIn(true){

                        onRefresh(mDatabind.refreshLayout)
                        //处理不同的错误码跳转不同的页面
                        jumpPersonalPage(it)

                    }
                }

            }
        }else{
            // If takingStatus reports true, the driver must confirm that stopping will end order
            // listening; otherwise sign-out runs at once.
            mViewModel.takingStatus{
                if(it){
                    ErrorDialog.showDialog(this,"收车后将停止听单，请确认是否继续", confirmListener = {
                        signOut()
                    })
                }else{
                    signOut()
                }
            }
        }
    }

    fun signOut() {
        // After a successful sign-out, the records are reloaded and app-wide observers are told
        // the driver is no longer out.
        mViewModel.signIn( false,{
            onRefresh(mDatabind.refreshLayout)
            appViewModel.updateDriverStatusChangeLiveData(false)
        })
    }

    /**
     * 加载签到记录
     */
    fun onRefresh(refreshLayout: RefreshLayout) {
        // This clears the no-more-data flag set by onLoadMore, so load-more works again for the
        // reloaded list.
        refreshLayout.resetNoMoreData()
        mViewModel.recordList(mViewModel.getCurrentDate(),{
            val mAdapter:SignListAdapter =
                mDatabind.recyclerView.adapter as SignListAdapter
            if (it != null && it.size > 0) {
                mAdapter.setList(it)
                mAdapter.removeEmptyView()
            } else {
                mAdapter.setList(null)
                mAdapter.setEmptyView(R.layout.empty_data_white)
            }

            refreshLayout.finishRefresh(true)
            refreshLayout.finishRefresh()
        },{
            // A failed request closes the refresh header as unsuccessful and leaves the list as it
            // was.
            refreshLayout.finishRefresh(false)
        })
    }

    /**
     * 处理不同的错误码跳转不同的页面
     */
    fun jumpPersonalPage(code:Int){
        // Code 331043 gives "证件已过期", and the other four listed codes give "证件信息不全". Any other code
        // shows nothing. Only the second button opens the personal homepage.
        when(code){
            331003, 331004, 331005, 331006, 331043->{
                var flag = "证件信息不全"
                if (code == 331043){
                    flag = "证件已过期"
                }
                ErrorDialog.showDialog(this, "$flag\n请前往【我的】页面补充","关闭","前往补充", {
                    openPersonalHomepage()
                })
            }
        }
    }

    /**
     * 打开我的页面
     */
    private fun openPersonalHomepage() {
        val intent = Intent(this, PersonalHomepageActivity::class.java)
        startActivity(intent)
    }

    /**
     * 日期选择器
     */
    inner class DatePicker{
        /**
         * 显示日期选择器
         */
        fun showDatePicker(){
            // The fully qualified name is needed because the simple name DatePicker inside this
            // class refers to the inner class.
            val picker = com.github.gzuliyujiang.wheelpicker.DatePicker(this@SignActivity)
            picker.setBodyWidth(240)
            val layout: DateWheelLayout = picker.wheelLayout
            layout.setDateMode(0)
            val momentStart: DateEntity = DateEntity()
            val momentNow: DateEntity = DateEntity()
            val calendar = Calendar.getInstance()

            momentNow.year = calendar[Calendar.YEAR]
            // Calendar.MONTH counts from 0, so one is added to get the 1–12 month the picker
            // expects.
            momentNow.month = calendar[Calendar.MONTH] + 1
            momentNow.day = calendar[Calendar.DAY_OF_MONTH]

            // 时间范围为 去年 ~ 今年
            calendar.add(Calendar.YEAR, -1)
            momentStart.year = calendar[Calendar.YEAR]
            momentStart.month = calendar[Calendar.MONTH] + 1
            momentStart.day = calendar[Calendar.DAY_OF_MONTH]
            // Today is both the upper bound and the initial selection, so future dates cannot be
            // picked.
            layout.setRange(momentStart, momentNow, momentNow)
            layout.setDateLabel("年", "月", "日")
            picker.setOnDatePickedListener { year, month, day ->
                onDateSelected(year, month, day)
            }
            picker.show()
        }

        /**
         * 日期点击事件
         */
        private fun onDateSelected(year: Int, month: Int, day: Int) {
            Logger.c("$year 年$month 月$day")
            var monthStr = month.toString()
            // Month and day are padded to two digits; for example, month 3 and day 7 become "03"
            // and "07" in both the title and the query date.
            if (month < 10){
                monthStr = "0$monthStr"
            }
            var dayStr = day.toString()
            if (day < 10){
                dayStr = "0$dayStr"
            }
            mDatabind.dateText.text = "${year}年${monthStr}月${dayStr}日"

            // The view model's date must be set before onRefresh, because onRefresh reads it
            // through getCurrentDate.
            mViewModel.setCurrentDate("$year-$monthStr-$dayStr")

            //重置数据
            onRefresh(mDatabind.refreshLayout)

        }



    }

}
