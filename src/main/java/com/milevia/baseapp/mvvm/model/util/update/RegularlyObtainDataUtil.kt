/*
 * Runs a repeating background task, once the user has accepted privacy terms, that fetches a map
 * key for logged-in users and asks the server whether a newer app version exists. startJob
 * launches a coroutine that waits out the rest of intervalMillis since lastRunTime, does the work,
 * stamps lastRunTime and calls startJob again, so each run schedules the next. Setting lastRunTime
 * to 0 forces the next run to start at once. Both requests use the view model of the activity
 * returned by ActivityStack, cast to BaseVmActivity; a failed cast is caught and logged.
 */
package com.milevia.baseapp.mvvm.model.util.update

import stack.ActivityStack
import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.milevia.baseapp.mvvm.model.base.BaseApplication
import com.milevia.baseapp.mvvm.model.base.appContext
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.baseapp.mvvm.model.util.map.MapUtilPrivacy
import com.milevia.baseapp.mvvm.model.util.order_loop.OrderLoopHandler
import com.milevia.basecomponent.base.ui.activity.BaseVmActivity
import com.milevia.basecomponent.ext.request
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import app.common.SessionStore
import state.AppState

object RegularlyObtainDataUtil {

    /**
     * Epoch milliseconds of the last finished run; 0 means the next startJob runs immediately.
     */
    @Volatile
    var lastRunTime: Long = 0L
    @Volatile
    var job: Job? = null
        private set
    /**
     * Thirty minutes, that is 1,800,000 ms.
     */
    var intervalMillis = 1000L * 60 * 30
        private set

    fun resetJobWithPopup() {
        // 标记本次任务需要显示更新弹窗
        lastRunTime = 0
        // Setting the flag lets a strategy 2 response show the popup in updateApp, which otherwise
        // only strategy 1 turns on.
        UpdateUiPopup.setVisible(true)
        startJob()
    }

    /***
     * 重启job
     */
    fun restartJob(){
        lastRunTime = 0
        startJob()
    }

    /***
     * 启动job
     */
    fun startJob() {
        // Without privacy acceptance no coroutine is launched, and an already running job is left
        // alone.
        if(!SessionStore.instance.isPrivacyAccepted()){
            log("定期任务 ->任务进行中，不处理用户没有同意}")
            return
        }
        // Cancelling first keeps a single loop alive; when called from the end of a run, the job
        // cancelled is the one that is just finishing.
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Default) {
            // 首次立即执行，之后按剩余间隔时间等待
            val delay = if (lastRunTime == 0L) {
                0L
            } else {
                val timeSinceLastRun = System.currentTimeMillis() - lastRunTime
                // Example: last run 10 minutes ago gives 1,800,000 - 600,000 = 1,200,000 ms. If
                // more than 30 minutes have passed the value is negative, and delay returns at
                // once.
                intervalMillis - timeSinceLastRun
            }
            log("定期任务 ->等待执行获取数据${job.toString()} 间隔时间 ${delay} ${this@RegularlyObtainDataUtil}")
            delay(delay)
            log("定期任务 ->开始执行获取数据${job.toString()}  间隔时间 ${delay}")
            if (SessionStore.instance.isLogin()) {
                fetchMapKey()
            } else {
                log("定期任务 ->任务进行中，不处理${job.toString()}")
            }
            // Runs whether or not the user is logged in.
            updateApp()
            lastRunTime = System.currentTimeMillis()
            startJob()
        }
    }

    /**
     * Counts map key retries; it is set back to 0 only when an error arrives while the user is
     * logged out.
     */
    var retryCount = 0
    var mapKeyJob: Job?=null
    private fun fetchMapKey() {
        log("定期任务 ->获取地图key")
        try {
            MapUtilPrivacy.fetchMapKey((ActivityStack.currentActivity() as BaseVmActivity<*>).mViewModel, success = {

            }, error = {
                if(SessionStore.instance.isLogin()){
                    // 失败后最多重试10次，每次间隔一分钟
                    if(retryCount<10) {
                        retryCount++
                        mapKeyJob?.cancel()
                        // After 60 s restartJob zeroes lastRunTime, so the whole cycle, including
                        // updateApp, runs again at once.
                        mapKeyJob=GlobalScope.launch {
                            log("定期任务 ->获取地图key 一分钟后获取")
                            delay(60_000)
                            restartJob()
                        }
                    }
                }else{
                    retryCount = 0
                }
            })
        } catch (e: Exception) {
            log("定期任务 ->获取地图key  ${e.message}")
        }
    }

    /**
     * Set to true when the popup is skipped because an order is running; nothing in this object
     * sets it back to false.
     */
    @Volatile
    var orderInProgress = false


    /***
     * 更新app
     */
    fun updateApp() {
        log("定期任务 ->更新app")
        val brand = Build.BRAND ?: ""
        val model = Build.MODEL ?: ""
        val deviceId = DeviceUtils.getAndroidID() ?: ""
        try {
            (ActivityStack.currentActivity() as BaseVmActivity<*>).mViewModel?.request({
                // When this setting is 1, the request waits an extra 500 ms.
                if(BaseApplication.delay ==1){
                    delay(500)
                }
                val version = AppUtils.getAppVersionName()
                apiService.getLastVersion(version, 1, brand, model, deviceId, null)
            }, { info ->
                if (info.code == 0) {
                    val appVersion = info.data
                    if (appVersion != null) {
                        appVersion.upgrade_strategy
                        if (appVersion.download_url != null) {
                            // Only strategies 1 and 2 with a download URL go on; strategy 1 forces
                            // the popup flag on, and strategy 2 needs it already set.
                            if (appVersion.upgrade_strategy == 2 || appVersion.upgrade_strategy == 1) {
                                Logger.log("${appVersion.upgrade_strategy}")
                                if(appVersion.upgrade_strategy == 1){
                                    UpdateUiPopup.setVisible(true)
                                }
                                if (AppState.canShowPopup(appContext)) {
                                    if (UpdateUiPopup.isVisible()) {
                                        // The popup is shown only when no order loop has started
                                        // and no earlier skip was recorded.
                                        if (!OrderLoopHandler.orderStarted&&!orderInProgress) {
                                            UpdateUiPopup.showIfNeeded(appVersion)
                                            log("定期任务 ->弹出提示 ${AppState.canShowPopup(appContext)}")
                                        } else {
                                            log("定期任务 ->订单进行中 不在提示")
                                            orderInProgress = true
                                        }
                                    }else{
                                        log("定期任务 ->不在提示 ${AppState.canShowPopup(appContext)}")
                                    }

                                } else {
                                    log("定期任务 ->不在提示 ${AppState.canShowPopup(appContext)}")
                                }
                            }
                        } else {
                            log("${appVersion}")
                        }
                    }
                }
            }, {
                log("定期任务 -> 更新app$it")
            })
        } catch (e: Exception) {
            log("定期任务 -> 更新app  ${e.message}")
        }
    }

    /**
     * Only the main loop is cancelled; a pending mapKeyJob retry still calls restartJob when its
     * minute ends.
     */
    fun stopJob() {
        log("定期任务 ->停止任务*************停止任务**************")
        job?.cancel()
        job = null
    }

    fun log(msg: String) {
        Logger.log(msg)
    }
}
