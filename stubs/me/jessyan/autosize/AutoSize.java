// Stand-in for AndroidAutoSize (me.jessyan:autosize, JitPack only): me.jessyan.autosize.AutoSize. It sets each
// Activity's density so that the design width (or height) in dp fills the screen, as the library does; Activities
// marked CancelAdapt keep the system density.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

public final class AutoSize {
    private AutoSize() {
    }

    /** Starts the adaptation (the library starts it from a ContentProvider; this entry does it in any process). */
    public static void initCompatMultiProcess(Context context) {
        AutoSizeConfig.getInstance().init((Application) context.getApplicationContext());
    }

    static void autoConvertDensityOfGlobal(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        boolean baseOnWidth = config.isBaseOnWidth();
        int designSize = baseOnWidth ? config.getDesignWidthInDp() : config.getDesignHeightInDp();
        int screenSize = baseOnWidth ? config.getScreenWidth() : config.getScreenHeight();
        if (designSize <= 0 || screenSize <= 0 || config.getInitDensity() <= 0) {
            return;
        }
        float targetDensity = screenSize * 1.0f / designSize;
        float targetScaledDensity = targetDensity * (config.getInitScaledDensity() / config.getInitDensity());
        int targetDensityDpi = (int) (targetDensity * 160);
        setDensity(activity.getResources().getDisplayMetrics(), targetDensity, targetDensityDpi, targetScaledDensity);
        setDensity(config.getApplication().getResources().getDisplayMetrics(),
                targetDensity, targetDensityDpi, targetScaledDensity);
    }

    static void cancelAdapt(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.getInitDensity() <= 0) {
            return;
        }
        setDensity(activity.getResources().getDisplayMetrics(),
                config.getInitDensity(), config.getInitDensityDpi(), config.getInitScaledDensity());
        setDensity(config.getApplication().getResources().getDisplayMetrics(),
                config.getInitDensity(), config.getInitDensityDpi(), config.getInitScaledDensity());
    }

    private static void setDensity(DisplayMetrics metrics, float density, int densityDpi, float scaledDensity) {
        metrics.density = density;
        metrics.densityDpi = densityDpi;
        metrics.scaledDensity = scaledDensity;
    }
}
