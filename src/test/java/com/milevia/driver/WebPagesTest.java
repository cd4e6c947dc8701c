package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.milevia.baseapp.mvvm.model.util.OpenPageUtil;
import com.milevia.baseapp.mvvm.view.page.login.LoginRegisterActivity;
import com.milevia.baseapp.mvvm.view.page.other.JsH5Activity;
import com.milevia.baseapp.mvvm.view.page.other.JsH5CloseActivity;
import com.milevia.baseapp.mvvm.view.page.usercenter.reward.RewardCenterListActivity;
import com.milevia.baseapp.mvvm.view.page.other.ProtocolH5Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import a2.JsBridge;
import app.common.SessionStore;
import backend.Backend;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The web pages: an agreement from the login page, and an H5 notice page that closes itself through the bridge. */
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
        driver.waitMs(400);
        assertEquals(LoginRegisterActivity.class, driver.current().getClass());
    }

    /** The page the WebView was asked to show, as the stand-in serves it. */
    private String page(String idName) throws Exception {
        String url = shadowOf((WebView) driver.find(idName)).getLastLoadedUrl();
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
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
        driver.back();
        assertEquals(LoginRegisterActivity.class, driver.current().getClass());
        spans[1].onClick(links);
        driver.settle();
        assertTrue(page("account_wv_cancelAccount").contains("个人信息保护及隐私政策"));
        driver.tap("bar_iv_leftNav");
        assertEquals(LoginRegisterActivity.class, driver.current().getClass());
    }

    @Test
    public void aNoticeLinkOpensItsH5PageWhichClosesThroughTheBridge() throws Exception {
        atLogin();
        OpenPageUtil.INSTANCE.openUrl(System.getProperty("milevia.api.url") + "h5/notice?id=1", driver.current(), false);
        driver.settle();
        assertEquals(JsH5CloseActivity.class, driver.current().getClass());
        assertTrue(page("webview").contains("AppJsH5Api.closePage()"));
        // the page's button, as the WebView would run it
        ((JsBridge) shadowOf((WebView) driver.find("webview")).getJavascriptInterface("AppJsH5Api")).closePage();
        driver.settle();
        assertEquals(LoginRegisterActivity.class, driver.current().getClass());
    }

    @Test
    public void anIncentiveOpensItsDetailPageWithTheBridge() {
        Backend.command("incentive 冲单奖 0 1440 10");
        HomeTest.loggedIn(driver, "13800000000");
        driver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("milevia://com.milevia.driver/rewardCenter")));
        driver.waitMs(1000);
        driver.tap("冲单奖");
        assertEquals(JsH5Activity.class, driver.current().getClass());
        WebView web = (WebView) driver.find("webview");
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("h5/incentive/"));
        ((JsBridge) shadowOf(web).getJavascriptInterface("AppJsH5Api")).closePage();
        driver.settle();
        assertEquals(RewardCenterListActivity.class, driver.current().getClass());
    }
}
