/*
 * Robolectric tests of the problem report reached through settings and about us. A successful
 * report is checked through the feedback record the backend's Scan holds for the phone: its
 * description and the uploaded log file. The second test picks a day without logs and expects two
 * refusals and no record.
 */
package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.milevia.baseapp.mvvm.view.page.setting.activity.AboutUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.io.File;

import backend.Scan;

/** Settings → about us → problem report: the chosen day's logs go to the object storage with a feedback record. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProblemReportTest {
    private final AppDriver driver = new AppDriver();

    private void openReport(String phone) {
        SettingsTest.openSettings(driver, phone);
        driver.tap("aboutUsLayout");
        driver.tap("bugUpLoad");
    }

    /**
     * Gives the first feedback from this phone, or null while none has arrived.
     */
    private static Scan.Feedback feedback(String phone) {
        return Scan.INSTANCE.getFeedbacks().stream().filter(f -> f.getPhone().equals(phone)).findFirst().orElse(null);
    }

    @Test
    public void aReportUploadsTheDaysLogsWithItsDescription() {
        openReport("13800001501");
        driver.type("inputProblem", "接单后无法导航");
        driver.tap("提交");
        assertTrue(driver.waitFor(() -> feedback("13800001501") != null, 10000));
        assertTrue(driver.waitFor(() -> driver.toastShown("问题反馈成功"), 10000));
        assertTrue(driver.waitFor(() -> driver.current() instanceof AboutUsActivity, 10000));
        assertEquals(AboutUsActivity.class, driver.current().getClass());
        Scan.Feedback feedback = feedback("13800001501");
        assertEquals("接单后无法导航", feedback.getDescription());
        // The file key is a storage path; its last segment names the local log in
        // cache/logger/app_logs. Both that log and the uploaded size must be non-zero.
        String name = feedback.getFiles().keySet().iterator().next();
        File log = new File(driver.app().getCacheDir(), "logger/app_logs/" + name.substring(name.lastIndexOf('/') + 1));
        assertTrue(log.length() > 0 && feedback.getFiles().get(name) > 0);
    }

    /**
     * Walks the view tree and sets every NumberPicker to its minimum, so the earliest selectable
     * day is chosen.
     */
    private static void earliest(View v) {
        if (v instanceof NumberPicker) ((NumberPicker) v).setValue(((NumberPicker) v).getMinValue());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) earliest(((ViewGroup) v).getChildAt(i));
    }

    @Test
    public void anEmptyReportOfADayWithoutLogsIsRefusedThenNotRepeated() {
        openReport("13800001502");
        driver.tap("submitItem");
        // The last window is the date dialog that submitItem opened.
        earliest(driver.windows().get(driver.windows().size() - 1));
        driver.tap("确定");
        driver.tap("提交");
        assertTrue(driver.waitFor(() -> driver.toastShown("日志文件不存在，请重新选择日期。"), 10000));
        driver.waitMs(1000); // the driver taps again a second later (the button ignores taps within a second)
        driver.tap("提交");
        // Checked without waiting: the refusal toast must already be there.
        assertTrue(driver.toastShown("你已经反馈过了，请稍后重试。"));
        assertEquals(null, feedback("13800001502"));
    }
}
