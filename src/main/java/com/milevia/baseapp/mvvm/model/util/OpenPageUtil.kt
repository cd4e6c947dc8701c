package com.milevia.baseapp.mvvm.model.util

import stack.ActivityStack
import kotlinx.coroutines.Dispatchers
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import logging.Logger
import com.blankj.utilcode.util.AppUtils
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.baseapp.mvvm.model.util.map.MapUtilPrivacy
import com.milevia.baseapp.mvvm.view.page.bank.MyBankActivity
import com.milevia.baseapp.mvvm.view.page.home.activity.GrabHallOrderActivity
import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity
import com.milevia.baseapp.mvvm.view.page.home.activity.PersonalHomepageActivity
import com.milevia.baseapp.mvvm.view.page.home.sing.SignActivity
import com.milevia.baseapp.mvvm.view.page.other.JsH5CloseActivity
import com.milevia.baseapp.mvvm.view.page.setting.activity.AboutUsActivity
import com.milevia.baseapp.mvvm.view.page.setting.activity.NoticeSettingActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.order.OrderListActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.reward.RewardCenterListActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.scan.BindScanActivity
import com.milevia.baseapp.mvvm.view.page.wallet.WalletActivity
import app.common.SessionStore
import app.common.ToastHelper
import app.order.settings.OrderConfigCache
import kotlinx.coroutines.launch

object OpenPageUtil {
    /**
     * All three are mutable, and changing any of them changes which links are accepted; scheme
     * plus appHost form the prefix that openUrl checks.
     */
    var jumpParamKey = "jumpPage"
    var scheme = "milevia"

    var appHost = "com.milevia.driver"

    /**
     * URLs matching neither prefix are ignored, and the Boolean from handleAppUri is dropped, so
     * callers get no signal whether anything opened.
     */
    fun openUrl(url: String, activity: Activity, finishAfterJump: Boolean) {
        val target = scheme + "://" + appHost
        if (url.startsWith(target)) {
            handleAppUri(Uri.parse(url), activity, finishAfterJump)
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            JsH5CloseActivity.launch(activity, url, AppUtils.getAppName())
        }
    }

    fun handleAppUri(uri: Uri, activity: Activity, finishAfterJump: Boolean = true): Boolean {

        val uriScheme = uri.scheme
        val uriHost = uri.host
        val uriPath = uri.path
        // A missing jumpPage becomes an empty string and is still passed on to openPage.
        val queryParameters = uri.getQueryParameter(jumpParamKey) ?: ""
        Logger.log("getUrl $uriScheme $uriHost $uriPath queryParameters$queryParameters")
        if (uriScheme == scheme) {
            if (uriHost.toString() == appHost) {
                val sessionStore = SessionStore.instance

                // Without both login and a set password nothing opens and false is returned, the
                // same result as a wrong scheme or host.
                if (sessionStore.isLogin && sessionStore.isPasswordSet) {
                    val isJump = openPage(queryParameters, activity)
                    // openPage returns false for a recognized path, so this branch is the success
                    // case; an unknown path falls through to return false.
                    if (!isJump) {
                        if (finishAfterJump) {
                            activity.finish()
                        }
                        return true
                    }
                }
            }
        }
        return false
    }

    // 返回 true 表示未识别的页面
    fun openPage(
        pagePath: String,
        activity: Activity,
    ): Boolean {

        when (pagePath) {
            // These three paths are all shown inside HomeHostActivity, which receives the path
            // itself.
            PageConfig.HOME.pagePath,
            PageConfig.ACCOUNT_AND_SECURITY.pagePath,
            PageConfig.MY.pagePath -> {
                HomeHostActivity.navigate(pagePath, activity)
                return false
            }



            PageConfig.BANK_CARD.pagePath -> {

                val intent = Intent(activity, MyBankActivity::class.java)
                activity.startActivity(intent)
            }


            PageConfig.SIGN.pagePath -> {

                SignActivity.start(activity)
            }



            PageConfig.PAYMENT_CODE_BINDING.pagePath -> {
                // With no current activity this returns false at once, so the caller treats the
                // path as handled though nothing opened.
                val topActivity = ActivityStack.currentActivity() ?: return false

                try {
                    // The request runs on the process-wide lifecycle scope, so openPage returns
                    // before the server answers; the catch only covers starting the coroutine,
                    // while request errors are absorbed by runCatching.
                    ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
                        val limit = kotlin.runCatching {
                            apiService.getVehicleBound()
                        }.getOrNull()
                        // A failed request yields null and nothing opens; code 0 opens
                        // BindScanActivity, and any other code shows the server message and goes
                        // to the MY page.
                        limit?.let { rp ->
                            if (rp.code != 0) {
                                ToastHelper.instance.showToast(rp.msg)
                                HomeHostActivity.navigate(PageConfig.MY.pagePath, activity)
                            } else {
                                BindScanActivity.start(activity)
                            }
                        }
                    }
                } catch (e: Exception) {
                    Logger.log("跳转异常")
                }
            }

            PageConfig.MY_WALLET.pagePath -> {

                WalletActivity.start(activity)
            }

            PageConfig.GRAB_ORDER_HALL1.pagePath -> {
                // Both order hall entries need map privacy consent; the second argument is 0 for
                // hall 1 and 1 for hall 2, and without consent the MY page opens instead.
                if (MapUtilPrivacy.getMapPrivacyAgreed()) {
                    GrabHallOrderActivity.start(activity, 0)
                } else {
                    HomeHostActivity.navigate(PageConfig.MY.pagePath, activity)
                }
            }

            PageConfig.GRAB_ORDER_HALL2.pagePath -> {
                if (MapUtilPrivacy.getMapPrivacyAgreed()) {
                    GrabHallOrderActivity.start(activity, 1)
                } else {
                    HomeHostActivity.navigate(PageConfig.MY.pagePath, activity)
                }
            }

            PageConfig.PERSONAL_HOMEPAGE.pagePath -> {

                val intent = Intent(activity, PersonalHomepageActivity::class.java)

                activity.startActivity(intent)
            }

            PageConfig.MESSAGE_NOTIFICATION_SETTINGS.pagePath -> {

                NoticeSettingActivity.start(activity, "消息通知设置")
            }

            PageConfig.ABOUT_US.pagePath -> {

                AboutUsActivity.start(activity, "关于我们")
            }
            PageConfig.MY_ORDER.pagePath -> {

                val intent = Intent(activity, OrderListActivity::class.java)

                activity.startActivity(intent)
            }
            PageConfig.REWARD_CENTER.pagePath -> {

                // If the cached flag is off nothing opens, yet openPage still returns false as for
                // a recognized page.
                if (OrderConfigCache.getInstance().isActivityActive) {

                    RewardCenterListActivity.start(activity)
                    Logger.log("进入 奖励中心界面")
                }
            }


            else -> {
                // Only unknown paths return true; recognized paths return false, either directly
                // or at the end.
                return true

            }
        }
        return false
    }


}
