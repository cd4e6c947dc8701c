/*
 * Activity for the settings pages whose initView is empty. Everything shown comes from the bound
 * layout; the activity adds no title, listeners or data.
 */
package com.milevia.baseapp.mvvm.view.page.setting

import android.os.Bundle
import com.milevia.baseapp.databinding.ActivityUserSettingHostBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.basecomponent.base.viewmodel.BaseViewModel

/**
 * 设置的页面容器：页面由 hostFragment 的导航图承载
 */
class SettingHostActivity : BaseDbActivity<BaseViewModel, ActivityUserSettingHostBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
    }
}
