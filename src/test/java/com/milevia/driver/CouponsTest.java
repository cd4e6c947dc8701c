/*
 * Exercises the coupon flow through the UI against the in-process backend. openCoupons installs a
 * completed-orders source on Coupons, stores a login through SessionStore and opens the task page.
 * applyWithNewCard then binds a card and applies, and sign follows the signing page's links over
 * HTTP with OkHttp before handing the last link to the WebView's client. The passenger count
 * passed to openCoupons decides which quotas unlock, and every test calls it first, since the
 * other helpers expect its screens.
 */
package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.milevia.baseapp.mvvm.model.data.bean.LoginInfo;
import com.milevia.baseapp.mvvm.model.data.bean.card.ApplyDetailsBean;
import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity;
import com.milevia.baseapp.mvvm.view.page.usercenter.card.ApplyResultDetailActivity;
import com.milevia.baseapp.mvvm.view.page.usercenter.card.CouponsActivity;
import com.milevia.baseapp.mvvm.view.page.usercenter.card.CouponsApplyActivity;
import com.milevia.baseapp.mvvm.view.page.usercenter.card.CouponsTaskActivity;
import com.milevia.baseapp.mvvm.view.page.usercenter.card.H5Activity;
import com.milevia.baseapp.mvvm.view.page.usercenter.card.guide.GuideActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.common.SessionStore;
import backend.Backend;
import backend.Coupons;
import backend.Drivers;
import backend.Wallet;

/** Coupons from the app's start: unlock tasks counting the driver's orders, applying to a bank card, signing the contract, records and result. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class CouponsTest {
    private final AppDriver driver = new AppDriver();

    @Before
    public void backend() {
        Backend.start();
    }

    /** Logged in as [phone] whose completed orders carried [passengers] passengers paying [fen] each; opens coupons from the user centre. */
    private void openCoupons(String phone, int passengers, int fen) {
        // Returns orders only for the driver whose phone matches: one per passenger, each with its
        // own passenger number, timed one minute apart back from the range end; with 3 passengers
        // and end T the times are T, T−60000 and T−120000.
        Coupons.INSTANCE.setCompletedOrders((d, from, to) -> {
            List<Coupons.PaidOrder> orders = new ArrayList<>();
            for (int i = 0; d.getPhone().equals(phone) && i < passengers; i++) orders.add(new Coupons.PaidOrder(to - i * 60000L, "1390000100" + i, fen));
            return orders;
        });
        SPUtils.getInstance("coupons_track").clear(); // the welfare popup shows once
        SessionStore.INSTANCE.setPrivacyAccepted(true);
        // A stored login with a session token from Drivers lets launch reach the home screen
        // without the login page.
        SessionStore.INSTANCE.saveLoginInfo(new LoginInfo("1", "D1", "Li", phone, "B1", true, Drivers.sessionToken(phone, "abc12345")));
        SessionStore.INSTANCE.setPasswordSet(true);
        driver.launch();
        assertTrue(driver.waitFor(() -> driver.current() instanceof HomeHostActivity && OrderLinkTest.shown(driver, "bar_iv_rightNav"), 10000));
        driver.tap("bar_iv_rightNav");
        // The right nav opens the user centre, where iconSmallOne leads to the coupon tasks.
        driver.tap("iconSmallOne");
        // Waiting for usableFlag to have text, not just to exist, means the task data has loaded
        // before tests read it.
        assertTrue(driver.waitFor(() -> driver.current() instanceof CouponsTaskActivity && OrderLinkTest.shown(driver, "usableFlag") && !text("usableFlag").isEmpty(), 10000));
    }

    private String text(String id) {
        // String.valueOf keeps a null text from throwing; it becomes the string "null".
        return String.valueOf(((TextView) driver.find(id)).getText());
    }

    /** The apply page shows its details, with the amount to pay. */
    private boolean applyPageLoaded() {
        if (!(driver.current() instanceof CouponsApplyActivity)) return false;
        ApplyDetailsBean details = ((CouponsApplyActivity) driver.current()).getMApplyDetailsBean();
        // A positive verify amount marks the details as loaded; a null bean or a zero amount means
        // they have not arrived yet.
        return details != null && details.getVerify_amount() > 0;
    }

    /** From the unlocked task page: collect, add a card from the apply page, choose it, agree and apply; the sign page opens. */
    private void applyWithNewCard(String phone) {
        SettingsTest.until(driver, "goAndCollectIt"); // the welfare popup comes after the task page
        driver.tap("goAndCollectIt");
        assertTrue(driver.waitFor(this::applyPageLoaded, 10000));
        assertEquals(CouponsApplyActivity.class, driver.current().getClass());
        driver.tap("changeBankNull");
        // With no card bound, tapping the bank row offers to bind one.
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "前往绑卡"), 10000));
        driver.tap("前往绑卡");
        // Typing the number starts a bank lookup; the wait below ends once the type label is
        // filled.
        driver.type("inputBankCard", "6222020000007788");
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "cardTypeName") && !text("cardTypeName").isEmpty(), 10000)); // its bank looked up
        driver.type("bankPhoneNumber", phone);
        driver.tap("buttonClick");
        driver.tap("btnOk");
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "verification_ibx_input"), 10000));
        // The verification code is read back from the backend's wallet for this phone.
        driver.waitMs(3000); // real time: the driver types the code a few seconds later, while the popup's countdown runs
        driver.type("verification_ibx_input", Wallet.lastCardCode(phone));
        assertTrue(driver.waitFor(() -> driver.current() instanceof CouponsApplyActivity, 10000));
        driver.tap("changeBankNull");
        // Back on the apply page, the bank picker now lists the new card as its first row.
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "recyclerView") && ((ViewGroup) driver.find("recyclerView")).getChildCount() > 0, 10000));
        ((ViewGroup) driver.find("recyclerView")).getChildAt(0).performClick();
        driver.settle();
        // 7788 is the last four digits of the card number typed above.
        assertEquals("中国工商银行（7788）", text("bankName"));
        driver.tap("buttonClick");
        // Applying before agreeing to the terms only raises a toast, and the page stays.
        assertEquals("请先同意服务及隐私条款", driver.lastToast());
        driver.tap("agreePrivacy");
        driver.waitMs(1000); // the button takes one tap a second
        driver.tap("buttonClick");
        assertTrue(driver.waitFor(() -> driver.current() instanceof H5Activity && OrderLinkTest.shown(driver, "webview"), 10000));
    }

    /** In the sign page: the driver taps 同意并签署 and the page sends the app back to the sign scheme. */
    private void sign() throws Exception {
        WebView web = (WebView) driver.find("webview");
        // The shadow records the URL the app loaded, because Robolectric's WebView does not fetch
        // pages itself.
        String url = shadowOf(web).getLastLoadedUrl();
        OkHttpClient http = new OkHttpClient();
        // Fetched over HTTP from the backend; the first href on this page is taken as the
        // agree-and-sign link.
        String page = http.newCall(new Request.Builder().url(url).build()).execute().body().string();
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(page);
        assertTrue(link.find());
        // Resolved against the page URL so that a relative href also works; the first href on the
        // result page is the link back to the app.
        String done = http.newCall(new Request.Builder().url(HttpUrl.get(url).resolve(link.group(1))).build()).execute().body().string();
        link = Pattern.compile("href=\"([^\"]+)\"").matcher(done);
        assertTrue(link.find());
        // The app's own WebViewClient receives the link, which should close signing and show the
        // success dialog on CouponsActivity.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link.group(1));
        assertTrue(driver.waitFor(() -> driver.current() instanceof CouponsActivity && OrderLinkTest.shown(driver, "申领提交成功！示例平台将在1~3个工作日内完成审核"), 10000));
    }

    @Test
    public void tasksShowTheProgressOfTheDriversOrdersWithRulesGuideAndQuotaChoice() {
        // One passenger paying 12000 fen (120.00) leaves the 3000 quota locked, two passengers
        // short.
        openCoupons("13800011001", 1, 12000);
        assertEquals(CouponsTaskActivity.class, driver.current().getClass());
        assertEquals("等待解锁", text("usableFlag"));
        assertEquals("3000.00", text("quotaAmount"));
        // The label is looked up by progress_text's id inside passengerProgress, so it reads the
        // passenger row and not another view with the same id.
        assertEquals("差2人", ((TextView) ((ViewGroup) driver.find("passengerProgress")).findViewById(driver.find("progress_text").getId())).getText().toString());
        // Either the button or its bottom container being disabled counts as locked.
        assertTrue(!driver.find("buttonClick").isEnabled() || !driver.find("couponsTaskBottomButtonView").isEnabled());

        driver.tap("progressDetailsExplanation");
        driver.tap("确定");
        driver.tap("initiate_collection_text"); // choose another quota
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "5000.00元（5人）"), 10000));
        driver.tap("5000.00元（5人）");
        assertTrue(driver.waitFor(() -> "5000.00".equals(text("quotaAmount")), 10000));
        assertEquals("5000.00", text("quotaAmount"));

        // The rules guide runs through three steps and then returns to the task page.
        driver.tap("领取规则");
        assertEquals(GuideActivity.class, driver.current().getClass());
        driver.tap("nextStep");
        driver.tap("nextStep0");
        driver.tap("iKnow");
        assertEquals(CouponsTaskActivity.class, driver.current().getClass());
    }

    @Test
    public void unlockedQuotaIsAppliedForSignedAndShowsInTheRecordsWithItsResult() throws Exception {
        // Three passengers at 120.00 each unlock the 3000 quota.
        openCoupons("13800011002", 3, 12000);
        assertEquals("解锁成功", text("usableFlag"));
        applyWithNewCard("13800011002");
        assertEquals(H5Activity.class, driver.current().getClass());
        sign();
        assertEquals(CouponsActivity.class, driver.current().getClass());
        assertTrue(driver.find("申领提交成功！示例平台将在1~3个工作日内完成审核") != null);
        driver.tap("确定");
        assertTrue(driver.waitFor(() -> "审核中".equals(OrderLinkTest.text(driver, "operation_status")), 10000)); // the records asked again
        assertEquals("审核中", text("operation_status"));

        driver.tap("applyCoupons"); // applying twice
        // A review in progress blocks a second application, raising a toast instead.
        assertTrue(driver.waitFor(() -> "您有申领尚未完成，请勿重复申领".equals(driver.lastToast()), 10000));
        assertEquals("您有申领尚未完成，请勿重复申领", driver.lastToast());

        // Approving through the backend command makes the record's detail show the amount as paid.
        Backend.command("coupon-approve 13800011002");
        driver.tap("operation_status");
        assertTrue(driver.waitFor(() -> driver.current() instanceof ApplyResultDetailActivity && OrderLinkTest.shown(driver, "已到账"), 10000));
        assertEquals(ApplyResultDetailActivity.class, driver.current().getClass());
        assertTrue(driver.find("已到账") != null);
        driver.tap("查看合同");
        // external collects intents sent out of the app in order: the contract link comes first,
        // then the tel: link.
        assertTrue(driver.waitFor(() -> !driver.external.isEmpty(), 10000));
        assertTrue(driver.external.get(0).getDataString().contains("h5/esign?contract_no="));
        driver.tap("联系客服");
        assertTrue(driver.waitFor(() -> driver.external.size() > 1, 10000));
        assertEquals("tel:" + Coupons.SERVICE_PHONE, driver.external.get(1).getDataString());

        driver.back(); // the paid amount enters the coupon account's flow
        driver.tap("卡券核销");
        ((SmartRefreshLayout) driver.find("refreshLayout")).autoRefresh();
        // The pull to refresh reloads the flow, and the wait ends once the paid 3000.00 shows as
        // the total.
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "blotter_desc") && "3000.00".equals(text("totalAmountText")), 10000));
        assertEquals("3000.00", text("payableAmountView"));
        assertEquals("卡券申领到账", text("blotter_desc"));
        assertEquals("3000.00", text("totalAmountText"));
        driver.tap("dateText"); // a year earlier: no flow
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // The date dialog is the last window; yearPicker takes the first NumberPicker found in it,
        // which the test treats as the year.
        yearPicker(driver.windows().get(driver.windows().size() - 1)).setValue(year - 1);
        driver.tap("确定");
        assertTrue(driver.waitFor(() -> "0.00".equals(text("totalAmountText")), 10000));
        assertTrue(text("dateText").startsWith((year - 1) + " 年"));
        assertEquals("0.00", text("totalAmountText"));
    }

    /**
     * Depth-first search that returns the first NumberPicker at or under v, or null when there is
     * none.
     */
    private static NumberPicker yearPicker(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker p = yearPicker(((ViewGroup) v).getChildAt(i));
            if (p != null) return p;
        }
        return null;
    }

    @Test
    public void theApplyPageChangesTheAmountAndNeedsACard() {
        // Five passengers unlock both the 3000 and the 5000 quotas.
        openCoupons("13800011003", 5, 12000);
        SettingsTest.until(driver, "goAndCollectIt"); // the welfare popup comes after the task page
        driver.tap("goAndCollectIt");
        assertTrue(driver.waitFor(this::applyPageLoaded, 10000));
        driver.tap("noteTextView"); // change the amount to another unlocked quota
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "5000.00元"), 10000));
        driver.tap("5000.00元");
        assertTrue(driver.waitFor(() -> countText(driver.current().getWindow().getDecorView(), "5000.00元") == 3, 10000)); // its quota, amount and verified amount
        assertEquals(3, countText(driver.current().getWindow().getDecorView(), "5000.00元"));

        driver.tap("changeBankNull");
        // Without binding a card, apply fails on the card check even after agreeing to the terms.
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "关闭"), 10000));
        driver.tap("关闭");
        driver.tap("agreePrivacy");
        driver.tap("buttonClick");
        assertEquals("收款银行卡不能为空", driver.lastToast());
    }

    /**
     * Counts v and every descendant that is a TextView whose text equals text exactly.
     */
    private static int countText(View v, String text) {
        int n = v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText())) ? 1 : 0;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) n += countText(((ViewGroup) v).getChildAt(i), text);
        return n;
    }
}
