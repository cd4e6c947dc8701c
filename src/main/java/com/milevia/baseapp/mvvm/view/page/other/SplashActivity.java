/*
 * Startup screen that installs the AndroidX splash screen, shows a welcome image and routes the
 * user after a 300 ms delay or a tap. Routing in goToNextPage first requires privacy consent
 * through a popup: its accept callback calls goToNextPage again and its reject callback exits the
 * app. A logged-in user with a password set goes to a deep-linked page or to HomeHostActivity;
 * anyone else goes to the login page, and the splash then finishes with a fade.
 */
package com.milevia.baseapp.mvvm.view.page.other;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.RequiresApi;
import androidx.core.splashscreen.SplashScreen;

import com.blankj.utilcode.util.AppUtils;
import com.milevia.baseapp.databinding.ActivitySplashBinding;
import com.milevia.baseapp.mvvm.model.base.BaseVbActivity;
import com.milevia.baseapp.mvvm.model.util.OpenPageUtil;
import com.milevia.baseapp.mvvm.view.customView.PopupAcceptPrivacy;
import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity;
import com.milevia.baseapp.mvvm.view.page.login.LoginRegisterActivity;
import com.milevia.baseapp.mvvm.view.page.usercenter.reward.RewardCenterListActivity;
import com.milevia.basecomponent.base.viewmodel.BaseViewModel;

import java.util.Objects;

import app.common.SessionStore;
import app.common.ThemeColorProvider;
import app.order.settings.OrderConfigCache;
import logging.Logger;
import views.ViewUtils;
import com.lxj.xpopup.XPopup;

@SuppressLint( "CustomSplashScreen" )
public final class SplashActivity extends BaseVbActivity< BaseViewModel, ActivitySplashBinding > {
    public static final class Companion {
        public Companion() {
        }
    }

    public static final Companion Companion = new Companion();
    public final long startTimeMillis = SystemClock.uptimeMillis();
    public String[] codes = new String[]{"1", "2"};

    @Override
    public void initView( Bundle savedInstanceState ) {
        // 点击后跳转下一页面
        getMViewBind().welcomeJoin.setOnClickListener( view -> goToNextPage() );
        // The background takes the current theme color rather than a fixed resource.
        getMViewBind().rootLayout.setBackgroundColor( ThemeColorProvider.INSTANCE.getThemeColor( this ) );
        // 显示欢迎图片
        showWelcomeImage();
    }

    /**
     * 处理深层链接跳转
     * @return true如果处理了深层链接，false否则
     */
    public final boolean handleDeepLink() {
        // An intent without data leaves isHandled false, so the caller opens the home screen.
        Uri data = getIntent().getData();
        boolean isHandled = false;
        if (data != null) {
            String urlScheme = data.getScheme();
            String host = data.getHost();
            String path = data.getPath();
            Logger.debug("getUrl "+ urlScheme + " " + host + " " + path+" queryParameters" + data.getQueryParameters("jumpPage"));

            // Host and path are joined without a separator and must equal the literal exactly; a
            // null host becomes the text "null" and fails the match. Query parameters play no part
            // in this branch.
            if (Objects.equals(urlScheme, "milevia") &&  Objects.equals(host + path, "com.milevia.driver/rewardCenter")) {
                RewardCenterListActivity.Companion.start(this, 0);
                 isHandled = true;
            } else {
                // Every other URI goes to OpenPageUtil, and its result becomes the return value.
                isHandled = OpenPageUtil.INSTANCE.handleAppUri(data, this, true);
            }
        }


        return isHandled;
    }

    @Override
    @RequiresApi(Build.VERSION_CODES.S)
    public void onCreate( Bundle savedInstanceState ) {
        // Installed before super.onCreate, as the AndroidX splash screen API expects.
        SplashScreen.Companion.installSplashScreen( this );
        super.onCreate( savedInstanceState );
    }

    /**
     * 显示隐私政策确认弹窗
     */
    public final void showPrivacyPopup() {
        PopupAcceptPrivacy popupAcceptPrivacy = new PopupAcceptPrivacy( this );
        new XPopup.Builder( this ).hasStatusBarShadow( true ).isDarkTheme( false )
                                .asCustom( popupAcceptPrivacy.setListeners( this::onPrivacyAccepted, SplashActivity::onPrivacyRejected ) )
                                .show();
    }

    /**
     * 显示欢迎图片
     */
    public final void showWelcomeImage() {
        ViewUtils.show( getMViewBind().welcomeImage );
        // 延迟300毫秒后跳转下一页面
        getMViewBind().welcomeImage.postDelayed( this::onWelcomeTimeout, 300 );
    }

    /**
     * 跳转到下一页面
     */
    public final void goToNextPage() {
        // Without recorded consent nothing is opened or finished; the popup's accept path calls
        // this method again.
        if ( !SessionStore.instance.isPrivacyAgreed() ) {
            showPrivacyPopup();
            return;
        }

        // Reached only after consent, so rejecting leaves the first-launch flag unchanged.
        SessionStore.instance.setFirstLaunch( false );

        if ( SessionStore.instance.isLogin() && SessionStore.instance.isPasswordSet() ) {
            // handleDeepLink always runs first here. Home is skipped only when it reports a
            // handled link and OrderConfigCache reports an active activity, so a handled link with
            // no active activity starts both the linked page and HomeHostActivity.
            if ( handleDeepLink() && OrderConfigCache.INSTANCE.isActivityActive() ) {
                // 页面已由深层链接打开
            } else {
                // 启动主Activity
                startActivity( new Intent( this, HomeHostActivity.class ) );
            }
            finish();
        } else {
            // A user who is not logged in keeps true; a logged-in user without a password gets
            // false, because isPasswordSet is false on that path.
            boolean isClearPassword = true;

            if ( SessionStore.instance.isLogin() ) {
                isClearPassword = SessionStore.instance.isPasswordSet();
            }
            Logger.info( "是否清空密码" + isClearPassword );
            LoginRegisterActivity.Companion.startLoginPage("", this, isClearPassword);
        }

        finish();
        // The fade pair replaces the default transition on both branches.
        overridePendingTransition( android.R.anim.fade_in, android.R.anim.fade_out );
    }

    private void onPrivacyAccepted() {
        goToNextPage();
    }

    /**
     * 处理隐私政策拒绝事件
     */
    private static void onPrivacyRejected() {
        // Rejecting consent closes the whole app, not just this screen.
        AppUtils.exitApp();
    }

    /**
     * 欢迎图片显示超时后处理
     */
    private void onWelcomeTimeout() {
        // 欢迎图片显示一段时间后自动跳转
        goToNextPage();
    }
}
