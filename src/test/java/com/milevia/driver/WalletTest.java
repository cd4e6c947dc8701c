/*
 * Drives the app through its wallet screens against the local backend, starting each test from a
 * logged-in launch. openWallet seeds the session and the driver's earnings, then opens the wallet
 * from the user centre. Each test then walks one path: income and its month filter, withdrawing
 * after binding a card, binding and unbinding from the bank-cards page, and looking up a card's
 * bank. Backend.start returns the running server when there is one, so wallet state can carry from
 * test to test; each test therefore uses its own driver phone number.
 */
package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevia.baseapp.mvvm.model.data.bean.LoginInfo;
import com.milevia.baseapp.mvvm.model.util.OpenPageUtil;
import com.milevia.baseapp.mvvm.model.util.PageConfig;
import com.milevia.baseapp.mvvm.view.page.bank.AddBankActivity;
import com.milevia.baseapp.mvvm.view.page.bank.MyBankActivity;
import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity;
import com.milevia.baseapp.mvvm.view.page.other.ProtocolH5Activity;
import com.milevia.baseapp.mvvm.view.page.wallet.WalletActivity;
import com.milevia.baseapp.mvvm.view.page.wallet.WithdrawalActivity;
import com.milevia.baseapp.mvvm.view.page.wallet.WithdrawalRecordsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.common.SessionStore;
import backend.Backend;
import backend.Drivers;
import backend.Wallet;

/** Wallet and bank cards from the app's start (a logged-in driver): income, withdrawal and its records, binding and unbinding cards. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class WalletTest {
    private final AppDriver driver = new AppDriver();

    @Before
    public void backend() {
        Backend.start();
    }

    /** Launches logged in as [phone] after a paid order of [fen] and opens the wallet from the user centre. */
    private void openWallet(String phone, int fen) {
        SessionStore.INSTANCE.setPrivacyAccepted(true);
        // The token comes from Drivers.sessionToken, so the backend knows it; a token it does not
        // know is answered with the token-expired envelope instead of wallet data.
        SessionStore.INSTANCE.saveLoginInfo(new LoginInfo("1", "D1", "Li", phone, "B1", true, Drivers.sessionToken(phone, "abc12345")));
        SessionStore.INSTANCE.setPasswordSet(true);
        // Only a positive amount is credited, so tests passing 0 open an empty wallet.
        if (fen > 0) Wallet.credit(phone, fen, "P" + phone);
        driver.launch();
        assertTrue(driver.waitFor(() -> driver.current() instanceof HomeHostActivity && OrderLinkTest.shown(driver, "bar_iv_rightNav"), 10000));
        driver.tap("bar_iv_rightNav");
        driver.tap("iconTextOne");
        // The wallet's figures arrive after a backend round trip that is delayed by 30 ms, so the
        // wait is for both texts to be filled, not just for the screen to exist.
        assertTrue(driver.waitFor(() -> driver.current() instanceof WalletActivity && !shownText("walletCardInfo").isEmpty() && !shownText("totalAmount").isEmpty(), 10000));
    }

    private String text(String id) {
        // String.valueOf turns the CharSequence from getText into a plain String so assertEquals
        // compares contents.
        return String.valueOf(((TextView) driver.find(id)).getText());
    }

    /** The text of the visible view [id], or "" while it is not on screen. */
    private String shownText(String id) {
        return OrderLinkTest.shown(driver, id) ? text(id) : "";
    }

    private int listed() {
        // Counts the rows the adapter holds, not the rows laid out on screen.
        return ((RecyclerView) driver.find("recyclerViewWalletInnerList")).getAdapter().getItemCount();
    }

    /** On the add-card screen: card number, reserved phone, agreement, then the SMS code sent to that phone (or a wrong one). */
    private void bindCard(String cardNo, String phone, boolean rightCode) {
        driver.type("inputBankCard", cardNo);
        assertTrue(driver.waitFor(() -> !shownText("cardTypeName").isEmpty(), 10000)); // its bank looked up
        driver.type("bankPhoneNumber", phone);
        driver.tap("buttonClick");
        driver.tap("btnOk");
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "verification_ibx_input"), 10000));
        driver.waitMs(3000); // real time: the driver types the code a few seconds later, while the popup's countdown runs
        // The code is looked up under the logged-in driver's phone from the session, not under the
        // reserved phone typed above.
        String code = Wallet.lastCardCode(SessionStore.INSTANCE.getPhone());
        // The wrong code is chosen so that it can never equal the real one: "000000" unless the
        // real code is "000000", in which case "111111".
        driver.type("verification_ibx_input", rightCode ? code : code.equals("000000") ? "111111" : "000000");
    }

    @Test
    public void thePaidOrderShowsAsIncomeOfItsMonthWithTheRules() {
        // Five extra credits of 100 fen each: with the 3550 fen from openWallet that is 500 + 3550
        // = 4050 fen, shown as 40.50.
        for (int i = 0; i < 5; i++) Wallet.credit("13800001001", 100, "Q" + i);
        openWallet("13800001001", 3550);
        assertEquals(WalletActivity.class, driver.current().getClass());
        assertEquals("40.50", text("walletCardTotal"));
        assertEquals("可提现40.50元   待入账0元", text("walletCardInfo"));
        assertEquals("40.50", text("totalAmount"));
        assertEquals("订单收入", text("blotter_desc"));
        // The first page holds five of the six credits.
        assertEquals(5, listed());
        ((SmartRefreshLayout) driver.find("refreshLayout")).autoLoadMore(); // pulled up: the next page joins its day
        assertTrue(driver.waitFor(() -> listed() == 6, 10000));
        assertEquals(6, listed());

        // Opens the rules dialog and closes it with its confirm button.
        driver.tap("walletRules");
        driver.tap("我知道了");

        driver.tap("shadowLayout");
        // The last window is the date picker just opened; pickers finds its NumberPickers
        // depth-first, and the first one is set to the previous year.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        ((NumberPicker) pickers(driver.windows().get(driver.windows().size() - 1)).get(0)).setValue(year - 1);
        driver.tap("确定");
        // All credits were made during this run, so the previous year's income is 0.00.
        assertTrue(driver.waitFor(() -> "0.00".equals(text("totalAmount")), 10000));
        assertTrue(text("filterDropdownBoxDateText").startsWith((year - 1) + "年"));
        assertEquals("0.00", text("totalAmount"));

        // This driver has withdrawn nothing, so the records page shows its empty state.
        driver.tap("withdrawalRecords");
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "暂无数据"), 10000));
        assertNotNull(driver.find("暂无数据"));
    }

    private static List<View> pickers(View v) {
        // Collects NumberPickers depth-first without descending into a picker's own children.
        List<View> found = new java.util.ArrayList<>();
        if (v instanceof NumberPicker) found.add(v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) found.addAll(pickers(((ViewGroup) v).getChildAt(i)));
        return found;
    }

    @Test
    public void withdrawingNeedsACardThenTakesPartOfTheBalanceIntoTheRecords() {
        openWallet("13800001002", 3550);
        driver.tap("walletToWithdrawal");
        // With no bound card, asking to withdraw offers to bind one first.
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "前往绑卡"), 10000));
        driver.tap("前往绑卡");
        assertEquals(AddBankActivity.class, driver.current().getClass());
        // Binding with the right code returns to the wallet rather than to the withdrawal screen.
        bindCard("6222020000001234", "13900001002", true);
        assertTrue(driver.waitFor(() -> driver.current() instanceof WalletActivity, 10000));
        assertEquals(WalletActivity.class, driver.current().getClass());

        driver.tap("walletToWithdrawal");
        assertTrue(driver.waitFor(() -> driver.current() instanceof WithdrawalActivity && shownText("availableBalance").startsWith("可提现"), 10000));
        assertEquals(WithdrawalActivity.class, driver.current().getClass());
        // The withdrawal screen names the new card by its bank and the card number's last four
        // digits, 1234.
        assertEquals("中国工商银行（1234）", text("bankName"));
        driver.tap("选择银行卡");
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "recyclerView") && ((ViewGroup) driver.find("recyclerView")).getChildCount() > 1, 10000)); // the cards asked for
        ((ViewGroup) driver.find("recyclerView")).getChildAt(1).performClick(); // 使用新卡提现
        // Lets the click's navigation run so the add-card screen is the current activity.
        driver.settle();
        assertEquals(AddBankActivity.class, driver.current().getClass());
        // Back returns to the withdrawal screen without binding a second card.
        driver.back();
        driver.tap("buttonClick");
        // Submitting an empty amount is refused with a toast before any code is sent.
        assertEquals("请输入提现金额", driver.lastToast());
        driver.type("inputEdit", "99");
        // 99 is more than the 3550 fen balance, so the toast gives the maximum as 35.5.
        assertEquals("当前最大可提现为35.5元", driver.lastToast());
        driver.tap("submitLayout");
        // The withdraw-all control fills in the whole balance, formatted with two decimals.
        assertEquals("35.50", text("inputEdit"));

        driver.type("inputEdit", "10");
        driver.waitMs(1000); // the button takes one tap a second
        driver.tap("buttonClick");
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "verification_ibx_input"), 10000));
        driver.waitMs(3000); // real time: the driver types the code a few seconds later, while the popup's countdown runs
        String code = Drivers.lastCode("13800001002");
        // A wrong code first, chosen as in bindCard so it never equals the real four-digit one.
        driver.type("verification_ibx_input", code.equals("0000") ? "1111" : "0000");
        assertTrue(driver.waitFor(() -> "验证码错误".equals(driver.lastToast()), 10000));
        assertEquals("验证码错误", driver.lastToast());
        driver.type("verification_ibx_input", code);
        // After the right code the app returns to the wallet: 35.50 − 10 = 25.50 is still
        // withdrawable.
        assertTrue(driver.waitFor(() -> driver.current() instanceof WalletActivity && "可提现25.50元   待入账0元".equals(shownText("walletCardInfo")), 10000));
        assertEquals(WalletActivity.class, driver.current().getClass());
        assertEquals("可提现25.50元   待入账0元", text("walletCardInfo"));
        assertEquals("25.50", text("walletCardTotal")); // 总余额: the balance less the amount withdrawn

        driver.tap("withdrawalRecords");
        assertTrue(driver.waitFor(() -> driver.current() instanceof WithdrawalRecordsActivity && OrderLinkTest.shown(driver, "amount"), 10000));
        // The record shows the 10 yuan withdrawn, to the card bound earlier.
        assertEquals("10.00元", text("amount"));
        assertEquals("中国工商银行（1234）", text("blotter_desc"));
        assertEquals("提现成功", text("operation_status"));
    }

    @Test
    public void myBankCardsBindsACardOnlyWithItsSmsCodeThenUnbindsIt() {
        openWallet("13800001003", 0);
        // Leaves the wallet so the bank-cards page is opened from the screen behind it.
        driver.back();
        // the bank cards page as a banner's or deep link's "bankCard" page opens it
        OpenPageUtil.INSTANCE.openPage(PageConfig.BANK_CARD.getPagePath(), driver.current());
        driver.settle();
        assertTrue(driver.waitFor(() -> driver.current() instanceof MyBankActivity && !shownText("bankCountTitle").isEmpty(), 10000));
        assertEquals(MyBankActivity.class, driver.current().getClass());
        // This driver starts with no cards, since openWallet credited nothing and bound none.
        assertEquals("（0张）", text("bankCountTitle"));

        driver.tap("addBank");
        assertTrue(driver.waitFor(() -> driver.current() instanceof AddBankActivity, 10000));
        bindCard("6217000000005678", "13900001003", false);
        assertTrue(driver.waitFor(() -> "验证码错误".equals(driver.lastToast()), 10000));
        assertEquals("验证码错误", driver.lastToast());
        // A wrong code leaves the driver on the add-card screen with the code popup still open.
        assertEquals(AddBankActivity.class, driver.current().getClass());
        // The right code, typed into the same popup, completes the binding.
        driver.type("verification_ibx_input", Wallet.lastCardCode("13800001003"));
        assertTrue(driver.waitFor(() -> driver.current() instanceof MyBankActivity && "（1张）".equals(shownText("bankCountTitle")), 10000));
        assertEquals(MyBankActivity.class, driver.current().getClass());
        assertEquals("（1张）", text("bankCountTitle"));
        // The card is listed by its bank and the last four digits of 6217000000005678.
        assertEquals("中国建设银行（5678）", text("title"));

        // Tapping the card's slide-out row unbinds it; the toast names the bank.
        driver.tap("slideHindRoot");
        assertTrue(driver.waitFor(() -> "（0张）".equals(shownText("bankCountTitle")), 10000));
        assertEquals("解绑中国建设银行成功", driver.lastToast());
        assertEquals("（0张）", text("bankCountTitle"));
        // Checks the backend's own list as well as the screen.
        assertTrue(Wallet.cards("13800001003").isEmpty());
    }

    @Test
    public void addingACardLooksUpItsBankRefusesAnUnknownOneAndShowsTheAgreements() {
        openWallet("13800001004", 0);
        driver.tap("walletToWithdrawal");
        SettingsTest.until(driver, "前往绑卡");
        driver.tap("前往绑卡");
        driver.type("inputBankCard", "6222620000004321");
        assertTrue(driver.waitFor(() -> !shownText("cardTypeName").isEmpty(), 10000));
        // The bank is looked up while the number is typed, before any submit.
        assertEquals("交通银行 储蓄卡", text("cardTypeName"));
        driver.tap("bankClear");
        assertEquals("", text("inputBankCard"));
        // Clearing the number also hides the bank-type row.
        assertEquals(View.GONE, driver.current().findViewById(com.milevia.driver.R.id.addBankCardTypeRoot).getVisibility());

        // A number whose bank the lookup does not know is refused only when the form is submitted.
        driver.type("inputBankCard", "6011000000000004");
        driver.type("bankPhoneNumber", "13900001004");
        driver.tap("buttonClick");
        driver.tap("btnOk");
        assertTrue(driver.waitFor(() -> "暂不支持该银行卡".equals(driver.lastToast()), 10000));
        assertEquals("暂不支持该银行卡", driver.lastToast());

        // The agreement link in the form opens the agreement page.
        driver.tap("《银行协议》");
        assertEquals(ProtocolH5Activity.class, driver.current().getClass());
    }
}
