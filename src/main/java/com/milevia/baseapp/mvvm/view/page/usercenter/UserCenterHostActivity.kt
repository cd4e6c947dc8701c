/*
 * Activity for the user center pages whose initView is empty. Everything shown comes from the
 * bound layout; the activity adds no title, listeners or data.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter

import android.os.Bundle
import com.milevia.baseapp.databinding.ActivityUserCenterHostBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.basecomponent.base.viewmodel.BaseViewModel

/**
 * 个人中心的页面容器：页面由 hostFragment 的导航图承载
 */
class UserCenterHostActivity : BaseDbActivity<BaseViewModel, ActivityUserCenterHostBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
    }
}
