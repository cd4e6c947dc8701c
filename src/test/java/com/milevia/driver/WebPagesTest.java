package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.os.SystemClock;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.milevia.baseapp.mvvm.model.util.OpenPageUtil;
import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity;
import com.milevia.baseapp.mvvm.view.page.login.LoginRegisterActivity;
import com.milevia.baseapp.mvvm.view.page.other.JsH5Activity;
import com.milevia.baseapp.mvvm.view.page.other.JsH5CloseActivity;
import com.milevia.baseapp.mvvm.view.page.usercenter.reward.RewardCenterListActivity;
import com.milevia.baseapp.mvvm.view.page.other.ProtocolH5Activity;

import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

import a2.JsBridge;
import app.common.SessionStore;
import backend.Backend;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The web pages: an agreement from the login page, a notice page a home banner links to, an incentive's page; the pages use the bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class WebPagesTest {
    private final AppDriver driver = new AppDriver();

    @Before
    public void backend() {
        Backend.start();
    }

    private void atLogin() {
        SessionStore.INSTANCE.setPrivacyAccepted(true);
        driver.launch();
        assertTrue(driver.waitFor(() -> driver.current() instanceof LoginRegisterActivity, 10000));
        assertEquals(LoginRegisterActivity.class, driver.current().getClass());
    }

    /** The page the WebView was asked to show, as the stand-in serves it. */
    private String page(String idName) throws Exception {
        String url = shadowOf((WebView) driver.find(idName)).getLastLoadedUrl();
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
    }

    /** The driver taps a link on the page in the WebView [id], as the WebView hands it to the page's client; true when the app takes it. */
    private boolean tapLink(String id, String url) {
        WebView web = (WebView) driver.find(id);
        WebResourceRequest link = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        boolean taken = shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
        driver.settle();
        return taken;
    }

    /** A link to a place on another part of the page in [id] loads that part, its query kept. */
    private String anchoredLinkLoadsItsPart(String id) {
        WebView web = (WebView) driver.find(id);
        String part = Uri.parse(shadowOf(web).getLastLoadedUrl()).buildUpon().appendQueryParameter("part", "2").toString();
        assertTrue(tapLink(id, part + "#top"));
        assertEquals(part, shadowOf(web).getLastLoadedUrl());
        return part;
    }

    /** On the page the driver moves on within the site and the page is laid out again (as when the keyboard opens); then taps a link to an outside site. */
    private void thePageStaysWhereTheDriverIsAndOutsideLinksOpenInTheBrowser() {
        WebView web = (WebView) driver.find("webview");
        String part = anchoredLinkLoadsItsPart("webview");
        web.requestLayout();
        assertTrue(driver.waitFor(() -> !web.isLayoutRequested(), 5000));
        assertEquals(part, shadowOf(web).getLastLoadedUrl());
        assertTrue(tapLink("webview", "https://www.example.com/"));
        assertEquals(part, shadowOf(web).getLastLoadedUrl());
        assertEquals("https://www.example.com/", driver.external.get(driver.external.size() - 1).getDataString());
    }

    @Test
    public void theLoginPagesAgreementLinksOpenTheirPagesAndBackReturns() throws Exception {
        atLogin();
        TextView links = (TextView) driver.find("login_tv_protocol");
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class);
        spans[0].onClick(links);
        driver.settle();
        assertEquals(ProtocolH5Activity.class, driver.current().getClass());
        assertTrue(page("account_wv_cancelAccount").contains("本协议约定司机使用本软件"));
        anchoredLinkLoadsItsPart("account_wv_cancelAccount");
        driver.back();
        assertEquals(LoginRegisterActivity.class, driver.current().getClass());
        spans[1].onClick(links);
        driver.settle();
        assertTrue(page("account_wv_cancelAccount").contains("个人信息保护及隐私政策"));
        driver.tap("bar_iv_leftNav");
        assertEquals(LoginRegisterActivity.class, driver.current().getClass());
    }

    /** A finger pulling the view down from its top. */
    private void pullDown(String idName) throws Exception {
        View v = driver.find(idName);
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 60; y <= 400; y += 50) v.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 100, 400, 0));
        // the spinner's view animation ends as the screen draws it (Robolectric does not draw); then the page reloads
        ViewGroup layout = (ViewGroup) v;
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(layout.getChildAt(layout.getChildCount() - 1));
        driver.settle();
    }

    /** From home, out to another screen and back (home loads its banners then), and taps the first banner. */
    static void tapBanner(AppDriver driver) {
        driver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("milevia://com.milevia.driver/rewardCenter")));
        assertTrue(driver.waitFor(() -> driver.current() instanceof RewardCenterListActivity, 10000));
        driver.back();
        assertTrue(driver.waitFor(() -> driver.current() instanceof HomeHostActivity && firstBanner(driver) != null, 10000));
        firstBanner(driver).performClick();
    }

    /** The first banner on home, once home shows its banners. */
    private static View firstBanner(AppDriver driver) {
        if (!OrderLinkTest.shown(driver, "banner")) return null;
        View pages = ((Banner) driver.find("banner")).getViewPager2().getChildAt(0);
        return pages instanceof ViewGroup ? ((ViewGroup) pages).getChildAt(0) : null;
    }

    @Test
    public void aHomeBannerLinkingANoticeOpensItsPageWhichRefreshesAndClosesThroughTheBridge() throws Exception {
        String url = Backend.command("page 春运安排 春运期间请提前出车").split(" at ")[1];
        Backend.command("banner 春运 " + url);
        HomeTest.loggedIn(driver, "13800001603");
        tapBanner(driver);
        driver.settle();
        assertEquals(JsH5CloseActivity.class, driver.current().getClass());
        assertTrue(page("webview").contains("春运期间请提前出车"));
        thePageStaysWhereTheDriverIsAndOutsideLinksOpenInTheBrowser();
        pullDown("swipeRefreshLayout");
        assertTrue(driver.waitFor(() -> shadowOf((WebView) driver.find("webview")).getReloadInvocations() > 0, 10000));
        assertEquals(1, shadowOf((WebView) driver.find("webview")).getReloadInvocations());
        // another notice opens over it; back on this one, the screen turns and the page is built again
        String other = Backend.command("page 调价通知 下月起调整起步价").split(" at ")[1];
        OpenPageUtil.INSTANCE.openUrl(other, driver.current(), false);
        driver.settle();
        assertTrue(page("webview").contains("下月起调整起步价"));
        driver.back();
        driver.rotate();
        assertEquals(JsH5CloseActivity.class, driver.current().getClass());
        assertTrue(page("webview").contains("春运期间请提前出车"));
        // the page's button, as the WebView would run it
        ((JsBridge) shadowOf((WebView) driver.find("webview")).getJavascriptInterface("AppJsH5Api")).closePage();
        driver.settle();
        assertEquals(HomeHostActivity.class, driver.current().getClass());
    }

    @Test
    public void anIncentiveOpensItsDetailPageWithTheBridge() throws Exception {
        Backend.command("incentive 冲单奖 0 1440 10");
        HomeTest.loggedIn(driver, "13800000000");
        driver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("milevia://com.milevia.driver/rewardCenter")));
        assertTrue(driver.waitFor(() -> driver.current() instanceof RewardCenterListActivity && OrderLinkTest.shown(driver, "冲单奖"), 10000));
        driver.tap("冲单奖");
        assertEquals(JsH5Activity.class, driver.current().getClass());
        WebView web = (WebView) driver.find("webview");
        assertTrue(page("webview").contains("完成10单奖励"));
        thePageStaysWhereTheDriverIsAndOutsideLinksOpenInTheBrowser();
        JsBridge bridge = (JsBridge) shadowOf(web).getJavascriptInterface("AppJsH5Api");
        assertTrue(bridge.getPageInfo().contains("\"activityNo\":\"A1\""));
        bridge.closePage();
        driver.settle();
        assertEquals(RewardCenterListActivity.class, driver.current().getClass());
    }
}
