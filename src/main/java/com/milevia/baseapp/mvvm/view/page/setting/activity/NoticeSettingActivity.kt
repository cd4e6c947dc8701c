/*
 * Shows the notification settings screen. It binds a RequestSettingModel and a ProxyClick to the
 * layout and requests the grab notice settings once from initView. On every onResume it reads the
 * app's notification channels and the local flags and permissions again, then sets which channel
 * cards are visible and the values of two toggles. Taps reach ProxyClick. Its handlers post a
 * flipped setting through postTtsGrabSettings and, where the overlay or CALL_PHONE permission is
 * needed, ask for it through a countdown dialog or a system screen. Several permission callbacks
 * are empty, so after a return from a system screen the values shown come from onResume.
 */
package com.milevia.baseapp.mvvm.view.page.setting.activity

import android.Manifest
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.PermissionUtils
import com.milevia.baseapp.databinding.ActivityNoticeSettingBinding
import com.milevia.baseapp.mvvm.model.base.appViewModel
import com.milevia.baseapp.mvvm.model.data.network.tcp.NotificationId
import com.milevia.baseapp.mvvm.model.ext.dismissActivityDialog
import com.milevia.baseapp.mvvm.model.ext.showCountdownDialog
import com.milevia.baseapp.mvvm.model.ext.showLoadingDialog
import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity
import com.milevia.baseapp.mvvm.viewmodel.RequestSettingModel
import com.milevia.basecomponent.base.ui.activity.BaseVmDbActivity
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponentui.bar.BarView
import logging.Logger
import app.order.settings.TtsSettings
import views.ViewUtils

class NoticeSettingActivity : BaseVmDbActivity<BaseViewModel, ActivityNoticeSettingBinding>() {


    /**
     * Activity-scoped model shared by the layout binding, initView, onResume and every ProxyClick
     * handler. It is separate from the base class's BaseViewModel type parameter.
     */
    val viewModel by viewModels<RequestSettingModel>()
    /**
     * Returns a copy of the app's notification channels. Below API 26 (O) no channels exist and
     * the list stays empty, so onResume makes no card visible there.
     */
    fun loadNotificationChannels(context: Context): ArrayList<NotificationChannel?> {
        var notificationChannels = ArrayList<NotificationChannel?>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationChannels = ArrayList<NotificationChannel?>(notificationManager.notificationChannels)
        }
        return notificationChannels
    }


    fun initData() {
        // Both callbacks passed here are no-ops, so nothing in this method reacts to the query's
        // outcome.
        viewModel.queryTtsGrabNoticeSetting({}, {})
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView(savedInstanceState: Bundle?) {
        // Binds the model for the layout and registers it with the base class's loading
        // observation. This screen overrides showLoading and dismissLoading to show and hide its
        // own dialog.
        mDatabind.requestSettingModel = viewModel
        this.addLoadingObserve(viewModel)
        // Seeds grabTtsNotice from the local TtsSettings.isOrderAutoCallEnabled value before the
        // query in initData is sent.
        viewModel.grabTtsNotice.set(
            TtsSettings.isOrderAutoCallEnabled()
        )
        mDatabind.barView.run {
            setStatuesBarHeight(true)
            // The bar's left button finishes this activity.
            leftNavOnClick { finish() }
        }
        mDatabind.proxyClick = ProxyClick()
        initData()
        HomeHostActivity.initDataDone = false


    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the permission or channel screens opened
        // below, so card visibility and the two toggles follow any change made there.
        val notificationChannels: ArrayList<NotificationChannel?> = loadNotificationChannels(this)
        try {
            // Each channel is matched by its display name, not its id. A null name is skipped, and
            // a name that matches none of the four NotificationId entries changes nothing. Cards
            // are only made visible here, never hidden. Card numbers do not follow entry order:
            // ORDER_CLOSE maps to cardOne, NEW_ORDER to cardTwo, ORDER_RUN to cardThree and
            // TAKING_ORDER to cardFour.
            for (hasweight in notificationChannels) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Logger.log("notificationChannels ${hasweight?.name}")
                    // Shows the setting card of each channel that exists and highlights its title
                    val name = hasweight?.name ?: continue
                    if (name == NotificationId.NEW_ORDER.channelName) {
                        ViewUtils.visible(mDatabind.cardTwo)
                        mDatabind.itemTitleTwo.leftTitleText?.setTypeface(null, Typeface.BOLD)
                    } else if (name == NotificationId.ORDER_RUN.channelName) {
                        ViewUtils.visible(mDatabind.cardThree)
                        mDatabind.itemTitleThree.leftTitleText?.setTypeface(null, Typeface.BOLD)
                    } else if (name == NotificationId.ORDER_CLOSE.channelName) {
                        ViewUtils.visible(mDatabind.cardOne)
                        mDatabind.itemTitleOne.leftTitleText?.setTypeface(null, Typeface.BOLD)
                    } else if (name == NotificationId.TAKING_ORDER.channelName) {
                        ViewUtils.visible(mDatabind.cardFour)
                        mDatabind.itemTitleFour.leftTitleText?.setTypeface(null, Typeface.BOLD)
                    }
                }
            }
        } catch (e: Exception) {
        }
        // The new-order jump toggle is on only when the local notice flag is set and the overlay
        // permission is granted. Below API 23 the permission part counts as granted. For example,
        // flag set but overlay denied gives false.
        viewModel.newOrderJumpNotice.set(
            if (TtsSettings.isNoticeEnabled() && (if (Build.VERSION.SDK_INT >= 23) Settings.canDrawOverlays(
                    applicationContext
                ) else true)
            ) {
                true
            } else {
                false
            }
        )
        // The auto call toggle works the same way, with TtsSettings.isOrderJumpEnabled and
        // CALL_PHONE: both must hold, and below API 23 only the flag matters.
        viewModel.autoCall.set(
            if (TtsSettings.isOrderJumpEnabled() && (if (Build.VERSION.SDK_INT >= 23) PermissionUtils.isGranted(
                    Manifest.permission.CALL_PHONE
                ) else true)
            ) {
                true
            } else {
                false
            }
        )
    }

    // Moves the bar below the status bar and applies the status bar light mode
    fun BarView.setStatuesBarHeight(isDarkMode: Boolean) {
        // The cast needs margin layout params from the parent; other params throw
        // ClassCastException. The margin is replaced, not added: a bar with a top margin of 8 px
        // and a 72 px status bar ends with 72. Reassigning layoutParams applies the change.
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin =
            BarUtils.getStatusBarHeight()
        layoutParams = params
        // The same flag goes both to the window's status bar through BarUtils and to the BarView
        // itself.
        BarUtils.setStatusBarLightMode(
            window, isDarkMode
        )
        setStatusBarLightMode(isDarkMode)
    }

    override fun showLoading(message: String) {
        showLoadingDialog(this, this, message, false)
    }

    override fun dismissLoading() {
        dismissActivityDialog(this)
    }

    /**
     * Click handlers bound to the layout as proxyClick. As an inner class, each handler reads the
     * activity's viewModel, context and packageName directly.
     */
    inner class ProxyClick {


        /**
         * On API 23 and up this asks for CALL_PHONE at runtime. A grant turns auto call on, and a
         * denial opens the app details screen. Below 23 it goes straight to that screen.
         */
        private fun requestCallPermission(activity: NoticeSettingActivity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PermissionUtils.permission(Manifest.permission.CALL_PHONE)
                    .callback(object : PermissionUtils.SimpleCallback {
                        override fun onDenied() {
                            PermissionUtils.launchAppDetailsSettings()
                        }

                        override fun onGranted() {
                            activity.viewModel.updateAutoCall(true)
                        }
                    }).request()
            } else {
                PermissionUtils.launchAppDetailsSettings()
            }
        }

        private fun disableGrabOrderAutoCall(activity: NoticeSettingActivity) {
            activity.viewModel.updateAutoCall(false)
        }


        /**
         * Both callbacks are empty. The resulting overlay state reaches the screen only through
         * the check in onResume.
         */
        private fun requestOverlayPermission() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PermissionUtils.requestDrawOverlays(object : PermissionUtils.SimpleCallback {
                    override fun onDenied() {}

                    override fun onGranted() {}
                })
            } else {
                PermissionUtils.launchAppDetailsSettings()
            }
        }

        private fun onOverlayDismissed() {}

        /**
         * Flips the new-order jump setting, taking the current state from newOrderJumpNotice as
         * computed in onResume. When on, it posts the awaken key as false. When off, the local
         * notice flag picks the branch. If the flag is set and the overlay permission is present,
         * it calls updateStartPointNameTts(false); without the permission it starts the overlay
         * request. If the flag is not set, it posts the awaken key as true.
         */
        fun newOrdersJump() {
            if (viewModel.newOrderJumpNotice.get() == true) {
                viewModel.postTtsGrabSettings(
                    RequestSettingModel.getAppAwakenKey(), false
                ) {
                }
            } else {
                if (TtsSettings.isNoticeEnabled()) {
                    if (if (Build.VERSION.SDK_INT >= 23) Settings.canDrawOverlays(
                            applicationContext
                        ) else true
                    ) {
                        viewModel.updateStartPointNameTts(false)
                    } else if (Build.VERSION.SDK_INT >= 23) {
                        // A grant here opens the app details screen; a denial does nothing.
                        PermissionUtils.requestDrawOverlays(object : PermissionUtils.SimpleCallback {
                            override fun onDenied() {}

                            override fun onGranted() {
                                PermissionUtils.launchAppDetailsSettings()
                            }
                        })
                    } else {
                        PermissionUtils.launchAppDetailsSettings()
                    }
                } else {
                    viewModel.postTtsGrabSettings(
                        RequestSettingModel.getAppAwakenKey(), true
                    ) {
                        // The prompt appears only inside the post's callback, and only while the
                        // overlay permission is still missing on API 23 and up. Confirming starts
                        // the overlay request, and cancelling does nothing.
                        if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(applicationContext)) {
                            this@NoticeSettingActivity.showCountdownDialog(
                                "悬浮窗权限",
                                "来新订单自动唤起应用，需要开启悬浮窗权限，确认去系统设置开启？",
                                "取消",
                                "确认",
                                confirmListener = { requestOverlayPermission() },
                                cancelListener = { onOverlayDismissed() }
                            )
                        }
                    }
                }

            }
        }


        /**
         * Posts the inverse of startPointNameTts. A null value counts as on, so null posts false.
         * This method does not write the field itself.
         */
        fun newStartPointNameTtsNotice() {
            viewModel.postTtsGrabSettings(
                RequestSettingModel.getLocationPlayKey(),
                !(viewModel.startPointNameTts.get() ?: true)
            ) {
            }
        }

        fun openChannelSettings(notificationId: NotificationId) {
            // Opens the system page for one channel. The action string is the value of
            // Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS (API 26). The channel is chosen by
            // channelId, while onResume matches by name. The package goes under both the plain and
            // the android.provider extra keys, along with the app uid.
            val intent2 = Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS")
            intent2.putExtra("app_package", packageName)
            intent2.putExtra("app_uid", applicationInfo.uid)

            intent2.putExtra("android.provider.extra.APP_PACKAGE", packageName)
            intent2.putExtra("android.provider.extra.APP_PACKAGE", packageName)
            intent2.putExtra("android.provider.extra.CHANNEL_ID", notificationId.channelId)
            startActivity(intent2)
        }

        fun backTTsPlay() {
            // Same null-as-on inversion as above, applied to backPlayField with the back play key.
            viewModel.postTtsGrabSettings(
                RequestSettingModel.getBackPlayKey(), !(viewModel.backPlayField.get() ?: true)
            ) {
            }
        }

        fun grabTtsNotice() {
            // Same inversion for grabTtsNotice with the voice play key. That field was seeded in
            // initView from isOrderAutoCallEnabled.
            viewModel.postTtsGrabSettings(
                RequestSettingModel.getVoicePlayKey(), !(viewModel.grabTtsNotice.get() ?: true)
            ) {
            }
        }

        /**
         * The local autoCall value decides whether false or true is posted for the auto call key.
         * Turning it on, a true callback result checks CALL_PHONE on API 23 and up. If the
         * permission is missing, a dialog either requests it, and auto call turns on only if it is
         * granted, or on cancel sets auto call to false. If it is present, auto call turns on at
         * once.
         */
        fun grabOrderAutoCall() {
            if (viewModel.autoCall.get() == true) {
                viewModel.postTtsGrabSettings(
                    RequestSettingModel.getAutoCallKey(), false
                ) { enabled ->
                    if (enabled) {
                        // Only a true callback value clears autoCall locally; false leaves the
                        // field unchanged.
                        viewModel.updateAutoCall(false)
                    }
                }
            } else {
                viewModel.postTtsGrabSettings(
                    RequestSettingModel.getAutoCallKey(), true
                ) { enabled ->
                    if (enabled) {
                        val needPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                                !PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)
                        if (needPermission) {
                            val activity = this@NoticeSettingActivity
                            activity.showCountdownDialog(
                                "拨打电话权限",
                                "抢单成功后自动打电话联系乘客，需要开启拨打电话权限，确认去系统设置开启？",
                                "取消",
                                "确认",
                                confirmListener = { requestCallPermission(activity) },
                                cancelListener = { disableGrabOrderAutoCall(activity) }
                            )
                        } else {
                            viewModel.updateAutoCall(true)
                        }
                    }
                }
            }
        }
    }

    override fun createObserver() {}

    companion object Launcher {
        /**
         * Opens this screen from the given activity with a plain intent that carries no extras.
         */
        fun start(activity: Activity, title: String) {
            activity.startActivity(Intent(activity, NoticeSettingActivity::class.java))
        }
    }
}
