/*
 * Application base class whose setup runs only in the main process: it stores itself and two
 * application-scoped ViewModels in companion fields, then configures crash handling, screen
 * adaptation and speech output, and registers activity and process lifecycle observers. The
 * activity callbacks keep activityCount and inForeground current, while a ProcessLifecycleOwner
 * observer maintains inBackground separately. Foreground and background changes reach
 * RequestManager through updateBackgroundState, which forwards only a change of state. Each
 * activity start restarts or resets periodic data fetching and checks the socket state, and a stop
 * that leaves the app in the background may post an order notification. onCreate must finish
 * before the lateinit fields or the top-level lazy accessors are read.
 */
package com.milevia.baseapp.mvvm.model.base

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import cat.ereza.customactivityoncrash.config.CaocConfig

import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface

import app.floating.FloatingWindow
import logging.Logger
import app.common.ProcessUtils
import request.RequestManager
import screen.ScreenDesign

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.k2fsa.sherpa.onnx.TTSdk
import com.milevia.baseapp.mvvm.model.data.event.AppViewModel
import com.milevia.baseapp.mvvm.model.data.event.EventViewModel
import com.milevia.baseapp.mvvm.model.data.network.tcp.NotificationId
import com.milevia.baseapp.mvvm.model.data.network.tcp.NotificationLocationHandler
import com.milevia.baseapp.mvvm.model.data.network.tcp.WebSocketUtil
import com.milevia.baseapp.mvvm.model.util.TtsUtil
import com.milevia.baseapp.mvvm.model.util.order_loop.OrderLoopHandler
import com.milevia.baseapp.mvvm.model.util.update.RegularlyObtainDataUtil
import com.milevia.baseapp.mvvm.view.page.other.ErrorActivity
import com.milevia.baseapp.mvvm.view.page.other.SplashActivity
import com.milevia.basecomponent.BaseAppApplication
import com.milevia.tts.TTS

import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener

/**
 * Declared open so a subclass can override initScreenDesign and supply its own design values.
 */
open class BaseApplication:BaseAppApplication(){

    companion object {

        // region 伴生对象·App全局单例(静态资源、单例等)
        /** 应用全局单例 */
        lateinit var instance: BaseApplication

        @Volatile
        var inForeground = false

        /**
         * Written only by the process lifecycle observer registered in onCreate, so it does not
         * follow activityCount or inForeground.
         */
        @Volatile
        var inBackground = false

        /** 单例 容器Activity 数量 (防止重复启动启动页) */
        @Volatile
        var activityCount = 0

        /**
         * Holds the last background state forwarded to RequestManager. It starts false
         * (foreground), so a first updateBackgroundState(false) returns early without refreshing
         * anything.
         */
        var backgroundNotified = false

        /** 是否需要重启到启动页 */
        var splashPending = true

        /**
         * 更新后台/前台状态，在首次进入或状态变化时刷新服务
         * @param isBackground 是否位于后台
         * @param applicationCtx 应用上下文
         */
        fun updateBackgroundState(isBackground: Boolean, applicationCtx: Context) {
            // 仅在状态发生变化时触发，避免频繁刷新
            if (backgroundNotified == isBackground) return
            // Example: backgroundNotified is false and isBackground is true, so the flag becomes
            // true and RequestManager is refreshed once; a second true call then returns early.
            backgroundNotified = isBackground
            //数据请求管理
            RequestManager
                .updateBackgroundState(applicationCtx)
        }

        /** 应用级别 事件总线ViewModel */
        lateinit var eventViewModelInstance: EventViewModel

        /** 应用级别 共享ViewModel */
        lateinit var appViewModelInstance: AppViewModel

        /** 是否启用滑动返回 */
        val swipeBackEnabled = true

        /** 同 [swipeBackEnabled] */
        val isSwipeBackEnabled: Boolean
            get() = swipeBackEnabled

        /** 同 [swipeBackEnabled] */
        val swipeEnabled: Boolean
            get() = swipeBackEnabled

        /** 对话框标题是否保持居中 */
        var holdCenterTitle = true

        /** 定期检查更新前是否先等待（1 = 等待 500ms） */
        var delay = 0

        /** 应用上下文（Java 调用） */
        @JvmStatic
        fun getAppContext(): Context = instance

        /** 基础库的全局标记字符串 */
        val companionString: String
            get() = BaseAppApplication.getCompanionString()

        /** 对话框主题，0 为 Activity 主题中的对话框样式 */
        @JvmStatic
        fun dialogTheme(): Int = 0

        /** 屏幕适配的设计稿宽度（dp） */
        @JvmStatic
        fun getDesignWidth(): Int = ScreenDesign.designWidth()

        /** 是否有页面在前台 */
        @JvmStatic
        fun isForeground(): Boolean = inForeground

        /** 整个应用是否在后台 */
        @JvmStatic
        fun isApplicationInBackground(): Boolean = inBackground

        /**
         * 首页初始化：记录前台状态并刷新数据请求服务
         * @param isForeground 是否位于前台
         */
        @JvmStatic
        fun init(isForeground: Boolean, applicationCtx: Context) {
            inForeground = isForeground
            // Unlike updateBackgroundState, init always refreshes RequestManager, even when the
            // state is unchanged, and seeds backgroundNotified as the inverse of isForeground so
            // that later calls compare against it.
            backgroundNotified = !isForeground
            RequestManager.updateBackgroundState(applicationCtx)
        }

        /** 首页不可见时：若应用已进入后台则刷新服务 */
        @JvmStatic
        fun onHomeStop() {
            // Passes the inverse of inForeground, so background is forwarded only after
            // onActivityStopped has cleared that flag and the last forwarded state was foreground.
            updateBackgroundState(!inForeground, instance)
        }

        /** 页面不可见时：若应用已进入后台则刷新服务 */
        @JvmStatic
        fun onActivityStop() {
            // Uses the same check as onHomeStop; while inForeground is still true, nothing is
            // forwarded.
            updateBackgroundState(!inForeground, instance)
        }

        // endregion 伴生对象·App全局单例(静态资源、单例等)
    }

    // region 初始化
    /** 应用启动时 */
    override fun onCreate() {
        super.onCreate()

        //判断是否在主进程，true是，false不是
        if( ProcessUtils.isMainProcess(this) ){
            // Passes false to the push SDK's collection authorization and smart-push switches
            // before any other setup; both calls run only in the main process.
            JCollectionAuth.setAuth(this, false)
            JPushInterface.setSmartPushEnable(this, false)

            // instance must be assigned before the steps below, because appContext lazily reads
            // it, and logging, initAutoSize and initTTS all use appContext.
            instance = this@BaseApplication

            Logger.log("主线程? "+ true+"   "+appContext)

            // 开放屏幕适配逻辑
            initScreenDesign()

            // 容器初始化 ViewModelProvider
            initViewModels()
            //注册崩溃
            initCrashHandler()
            //屏幕适配
            initAutoSize()

            // Speech setup catches its own exceptions, so a failure here does not stop the
            // lifecycle registration that follows.
            initTTS()
            //注册所有App生命周期感应器
            registerLifecycleCallbacks()

            // 设置数据是否可见
            eventBus.visibleLiveData.value = true

            // Process-level observer: onStart fires when the first activity of the process starts
            // and onStop after the last one stops, and each sets inBackground.
            ProcessLifecycleOwner.get().lifecycle.addObserver(
                object : DefaultLifecycleObserver {
                    override fun onStart(owner: LifecycleOwner) {
                        inBackground = false
                    }
                    override fun onStop(owner: LifecycleOwner) {
                        inBackground = true
                    }
                }
            )

        }else{
            // Other processes skip all setup, so instance and both ViewModels stay uninitialized
            // there and any read of them throws.
            Logger.log("主线程? false")
        }
    }
    /**
     * Design size and base axis come from ScreenDesign; before each activity is adapted, the
     * listener replaces AutoSize's screen size with that activity's display size.
     */
    fun initAutoSize() {
        AutoSize.initCompatMultiProcess(this)

        val config = ScreenDesign

        //获取屏幕分辨率、高度
        val wm = appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // These resource metrics only feed the debug log below.
        val appContextDisplayMetrics = resources.displayMetrics
        val widthPixels: Int = appContextDisplayMetrics.widthPixels
        val heightPixels: Int = appContextDisplayMetrics.heightPixels
        Logger.d(
        "baseApp","宽/高"+ ScreenUtils.getScreenWidth()+"/"+ ScreenUtils.getScreenHeight()+"actionBar高度："+
                BarUtils.getActionBarHeight()+ "width" + widthPixels + " height" + heightPixels
        )

        AutoSizeConfig.getInstance().setOnAdaptListener(
            object : onAdaptListener {
                override fun onAdaptBefore(target: Any, activity: Activity) {


                    //获取屏幕分辨率、高度
                    val appContextDisplayMetrics = resources.displayMetrics
                    val widthPixels: Int = appContextDisplayMetrics.widthPixels
                    val activityDisplayMetrics = DisplayMetrics()
                    val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    // getMetrics fills activityDisplayMetrics from the activity's default display,
                    // and its width and height are written into AutoSizeConfig for this
                    // adaptation.
                    wm.defaultDisplay.getMetrics(activityDisplayMetrics)

                    // 以当前 Activity 的实际尺寸作为适配基准
                    val width = activityDisplayMetrics.widthPixels
                    val height = activityDisplayMetrics.heightPixels
                    AutoSizeConfig.getInstance().screenWidth = width
                    AutoSizeConfig.getInstance().screenHeight = height

                }
                override fun onAdaptAfter(target: Any,  activity: Activity) {

                }

            }).setLog(false)
            .setUseDeviceSize(false)
            .setBaseOnWidth(config.isBaseOnWidth())
            .setDesignWidthInDp(config.designWidth())
            .setDesignHeightInDp(config.designHeight())

    }

    /**
     * Must run before onCreate sets eventBus.visibleLiveData, because eventBus lazily reads
     * eventViewModelInstance.
     */
    fun initViewModels() {
        eventViewModelInstance = getViewModelProvider()[EventViewModel::class.java]

        appViewModelInstance = getViewModelProvider()[AppViewModel::class.java]

    }

    /**
     * Runs before initAutoSize, which reads the design width, height and base flag back from
     * ScreenDesign.
     */
    open fun initScreenDesign() {
        ScreenDesign.init(393, 852, true)
    }

    fun initCrashHandler() {
        // Crash screen setup: silent background mode, no error details or restart button, activity
        // tracking on, a 2000 ms minimum between handled crashes, SplashActivity as restart target
        // and ErrorActivity as error screen.
        CaocConfig.Builder.create().backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
            .enabled(true)
            .showErrorDetails(false)
            .showRestartButton(false)
            .logErrorOnRestart(false)
            .trackActivities(true)
            .minTimeBetweenCrashesMs(2000)
            .restartActivity(SplashActivity::class.java)
            .errorActivity(ErrorActivity::class.java)
            .apply()
    }

    fun initTTS() {
        try {
            // TtsUtil.isSystemTts chooses the engine. With false, TTSdk is used. With true, TTS is
            // used, and speakChina runs again each time the error listener reports an utterance
            // error.
            if (!TtsUtil.isSystemTts()) {
                TTSdk.speakChina(appContext = appContext)
            } else {
                TTS.run {
                    speakChina(appContext)
                    speechErrorUtteranceProgressListener {
                            s: String? -> Logger.d("TTS", "tts播报出错" + s + " 重新初始化")
                        TTS.speakChina(appContext)
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception from either engine is only logged, so the app continues without
            // speech.
            Logger.d("initTTS", "initTTS" + e.message)
        }
    }



    // endregion 初始化

    // region Activity启动、销毁等生命周期回调监听、工具方法

    /** 注册所有App生命周期感应器 */
    fun registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

            // Returns true only if a running process named after the package reports
            // IMPORTANCE_FOREGROUND. A null process list yields false, which makes
            // onActivityStopped treat the app as backgrounded.
            fun isAppProcessForeground(context: Context): Boolean {
                val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val tasks = am.runningAppProcesses ?: return false
                val pkg = context.packageName
                return tasks.any {
                    it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                            it.processName == pkg
                }
            }

            // splashPending starts true. Each created activity is redirected to SplashActivity
            // until a SplashActivity created when activityCount is 0, or as task root, clears the
            // flag.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is SplashActivity) {
                    if (activityCount == 0 || activity.isTaskRoot) {
                        // 关闭自动拉起启动页
                        splashPending = false
                    }
                }

                // 重启启动页
                if (splashPending) {
                    restartToSplash(activity)
                }
            }

            // Runs on every activity start, including moves between pages. If orderInProgress was
            // set, it is cleared and resetJobWithPopup runs once; otherwise startJob runs.
            override fun onActivityStarted(activity: Activity) {
                // 统计活动Activity数量
                activityCount++
                // 标记当前App 处于前台
                inForeground = true

                RegularlyObtainDataUtil.apply {
                    when {
                        orderInProgress -> {
                            orderInProgress = false // 重置标志
                            resetJobWithPopup()
                        }
                        else -> {
                            startJob()
                        }
                    }
                }

                WebSocketUtil.checkConnectionState()

                // The floating window is hidden whenever any activity becomes visible.
                FloatingWindow.getInstance(appContext).hide()
            }

            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {
            }

            // Example: with two activities started (count 2), stopping one gives 1, so the app
            // stays foreground if the process still reports foreground; stopping the second gives
            // 0 and the background branch runs.
            override fun onActivityStopped(activity: Activity) {
                // 统计活动Activity数量
                activityCount = activityCount - 1
                // 只要没有 Activity 在可见前台，即认为进入后台
                if (activityCount == 0 || !isAppProcessForeground(activity)) {
                    // 标记当前App 处于后台
                    inForeground = false

                    val javaActivity = activity.javaClass
                    val simpleName = javaActivity.simpleName

                    // The status refresh is skipped when the stopped activity's simple class name
                    // contains LoginRegisterActivity, compared case-sensitively because ignoreCase
                    // is false.
                    if(!(simpleName.contains("LoginRegisterActivity", false))){
                        TtsUtil.refreshStatus()
                    }

                    // 订单进行中时发送通知
                    NotificationLocationHandler.apply {
                        // A notification is sent only when currentOrderNo is non-null and
                        // OrderLoopHandler.orderStarted is true; baseContext here is the
                        // application's base context.
                        currentOrderNo?.let { // 针对正在执行的订单发送通知
                            if( OrderLoopHandler.orderStarted){
                                sendNotification(
                                    baseContext,
                                    notificationId = NotificationId.ORDER_RUN,
                                    orderNo = it,
                                    content = "在后台,订单进行中，通知下"
                                )
                            }
                        }
                    }
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * 重启应用，跳转到启动页
     *
     * @param targetActivity 当前 Activity
     */
    internal fun restartToSplash(targetActivity: Activity?) {
        val intent = Intent(targetActivity, SplashActivity::class.java).apply {
            // NEW_TASK with CLEAR_TASK removes every activity in the task before SplashActivity
            // starts, and overridePendingTransition(0, 0) suppresses the animation.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        targetActivity?.startActivity(intent)
        targetActivity?.overridePendingTransition(0, 0)
        targetActivity?.finish()
    }

    // endregion Activity 生命周期回调监听、工具方法

}
