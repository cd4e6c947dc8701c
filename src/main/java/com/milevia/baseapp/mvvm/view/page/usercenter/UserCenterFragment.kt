/*
 * Shows the driver's user-center screen: it loads the profile, routes taps to other screens, and
 * leaves the screen on logout. initData posts a profile request once the bar view runs its queued
 * work. The observer set up in createObserver copies a successful result into both this screen's
 * view model and the app-wide appViewModel, and shows a toast on failure. ProxyClick is bound into
 * the layout so taps reach its methods. onResume re-reads OrderConfigCache each time the screen
 * returns, so entries follow the current config.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.common.ToastHelper
import app.order.settings.OrderConfigCache
import logging.Logger
import com.milevia.baseapp.databinding.FragmentUserCenterBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbFragment
import com.milevia.baseapp.mvvm.model.base.appViewModel
import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.view.page.bank.MyBankActivity
import com.milevia.baseapp.mvvm.view.page.home.activity.PersonalHomepageActivity
import com.milevia.baseapp.mvvm.view.page.home.sing.SignActivity
import com.milevia.baseapp.mvvm.view.page.setting.activity.BugUploadActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.card.CouponsActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.card.CouponsTaskActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.order.OrderListActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.reward.RewardCenterListActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.scan.BindScanActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.violation.ViolationActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.violation.ViolationListActivity
import com.milevia.baseapp.mvvm.view.page.wallet.WalletActivity
import com.milevia.baseapp.mvvm.viewmodel.RequestAddBankViewModel
import com.milevia.baseapp.mvvm.viewmodel.RequestOrderStartViewModel
import com.milevia.baseapp.mvvm.viewmodel.RequestUserInfoViewModel
import com.milevia.baseapp.mvvm.viewmodel.UserCenterFragmentViewModel
import com.milevia.basecomponent.ext.parseState
import com.milevia.driver.R
import com.tencent.bugly.crashreport.BuglyLog
import click.ClickProxyBase
import v3.NavigationHelper
import views.ViewUtils

class UserCenterFragment :
    BaseDbFragment<UserCenterFragmentViewModel, FragmentUserCenterBinding>() {

    /**
     * Scoped to this fragment; it serves the profile request, the coupon check and the scan check.
     */
    private val userInfoViewModel by viewModels<RequestUserInfoViewModel>()

    /**
     * Used here only to look up the customer service phone and to feed the loading observer.
     */
    private val addBankViewModel by viewModels<RequestAddBankViewModel>()

    override fun initData() {
        super.initData()
        // The request goes through post, so it runs after the view work already queued; if
        // mDatabind or barView is null, no profile request is made.
        mDatabind?.barView?.post {
            refreshUserInfo()
        }
        addLoadingObserve(addBankViewModel)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind?.setViewModel(mViewModel)
        mDatabind?.setProxyClick(ProxyClick())
        mDatabind?.barView?.run {
            setStatuesBarHeight(this, false)
            leftNavOnClick {
                navigateBack()
            }
            rightNavOnClick {
                navigateToSetting()
            }
            setLine(false)
        }
        // Logs the hash of the holder returned by getUserInfo (its value is set later), which
        // tells holder instances apart rather than user data.
        Logger.i("userInfo${mViewModel.getUserInfo().hashCode()}")
    }

    private fun observeLogoutEvents() {
        // Both bus events are handled the same way, and only a true value acts; a false value is
        // ignored.
        eventBus.logoutEvent.observe(this, Observer {
            if (it) {
                // returnHomeEvent is set before leaving so that listeners on the shared bus see it
                // with navigateUp.
                eventBus.returnHomeEvent.value = true
                NavigationHelper.nav(this).navigateUp()
            }
        })

        eventBus.forceLogoutEvent.observe(this, Observer {
            if (it) {
                eventBus.returnHomeEvent.value = true
                NavigationHelper.nav(this).navigateUp()
            }
        })
    }

    /**
     * Inner, so each handler can reach mActivity, mDatabind and this fragment's view models.
     */
    inner class ProxyClick() : ClickProxyBase() {
        /*
            拨打客服电话
         */
        fun clickCallCustomerServicePhone() {
            // A null reply dials nothing; otherwise its data field is handed on as the number to
            // dial.
            addBankViewModel.getCustomerServicePhone {
                it?.let {
                    RequestOrderStartViewModel.dialPhone(
                        it.data,
                        mActivity
                    )
                }
            }
        }

        fun openWallet() {
            WalletActivity.start(mActivity)
        }

        fun jumpGrab() {
            // The view model's boolean result is passed to ViewUtils.visibleOrGone for
            // permissionExplainView.
            mViewModel.enterHallGrab(mActivity) { result ->
                mDatabind?.run {
                    permissionExplainView?.let { ViewUtils.visibleOrGone(it, result) }
                }
            }
        }

        fun openOrderList() {
            startActivity(Intent(mActivity, OrderListActivity::class.java))
        }

        fun openPersonalHomepage() {
            startActivity(Intent(mActivity, PersonalHomepageActivity::class.java))
        }

        fun openRewardCenter() {
            RewardCenterListActivity.start(mActivity)
        }

        fun openMyBank() {
            startActivity(Intent(mActivity, MyBankActivity::class.java))
        }

        fun jumpToCouponsActivity() {
            // Null does nothing, true opens the coupon list, and false opens the coupon task
            // screen instead.
            userInfoViewModel.checkCouponsAvailable {
                it?.let {
                    if (it) {
                        CouponsActivity.jumpToActivity(mActivity)
                    } else {
                        CouponsTaskActivity.jumpToActivity(mActivity)
                    }
                }
            }
            // Runs at once, before the coupon check's callback returns.
            BuglyLog.e("操作记录","进入卡券")
        }

        fun openBugUpload() {
            BugUploadActivity.start(mActivity, "问题反馈")
        }

        fun openViolationList() {
            startActivity(Intent(mActivity, ViolationListActivity::class.java))
        }

        fun openSign() {
            SignActivity.start(mActivity)
        }

        fun openViolation() {
            startActivity(Intent(mActivity, ViolationActivity::class.java))
        }

        fun showMoreFeatures() {
            ToastHelper.showToast("更多功能敬请期待～")
        }

        fun scan() {
            // The second lambda is empty, so a failed check opens nothing.
            userInfoViewModel.requestScan({ BindScanActivity.start(mActivity) }, {})
        }
    }

    private fun refreshUserInfo() {
        userInfoViewModel.requestUserInfo(false)
    }

    private fun navigateToSetting() {
        // The action id starts from the user-center destination, so it only resolves while this
        // fragment is the current destination.
        NavigationHelper.navigateAction(
            NavigationHelper.nav(this),
            R.id.action_navigation_home_userCenterFragment_to_navigation_home_SettingFragment
        )
    }

    private fun navigateBack() {
        NavigationHelper.nav(this).navigateUp()
    }


    /**
     * The base observers are set up first, then the profile result, the logout events and the
     * loading state.
     */
    override fun createObserver() {
        super.createObserver()
        createUserInfoObserver()
        observeLogoutEvents()
        addLoadingObserve(userInfoViewModel)
    }

    private fun createUserInfoObserver() {
        // Bound to this fragment's lifecycle; a null state is skipped.
        userInfoViewModel.userInfoResult.observe(this) { resultState ->
            resultState?.let { state ->
                parseState(state, {
                    // On success the same data goes to the screen's own holder and to the app-wide
                    // model, so other screens see the refreshed profile.
                    mViewModel.getUserInfo().value = it
                    appViewModel.setUserInfo(it)
                    Logger.d("$it")
                }, {
                    Logger.d("$it")
                    // On failure the error's errorMsg is shown to the user as a toast.
                    ToastHelper.showToast(it.errorMsg)
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flags are read on every resume, so a change to the cache shows when the user
        // returns.
        val orderConfigCache = OrderConfigCache
        mDatabind?.iconSmallTwo?.let {
            ViewUtils.visibleOrGone(it, orderConfigCache.showReward())
        }
        if (orderConfigCache.showIconTextView2()) {
            mDatabind?.iconTextTwo?.let {
                ViewUtils.visible(it)
            }
        } else {
            // INVISIBLE keeps the label's space in the layout, unlike the other entries, which go
            // through visibleOrGone.
            mDatabind?.iconTextTwo?.visibility = View.INVISIBLE
        }
        mDatabind?.iconSmallThree?.let {
            ViewUtils.visibleOrGone(it, orderConfigCache.showOrderViolation())
        }
        mDatabind?.cardView?.let {
            ViewUtils.visibleOrGone(it, orderConfigCache.showViolation())
        }
    }
}
