// Stand-in for AndroidAutoSize (me.jessyan:autosize, JitPack only): me.jessyan.autosize.AutoSizeConfig, the design
// size and the screen size the adaptation works from, with the setters the app calls.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Holds the adaptation settings, but unlike the library, init does not read the design width and
 * height from the manifest meta-data, so both stay 0 and AutoSize leaves the density as it is
 * until the setters supply them.
 */
public final class AutoSizeConfig {
    private static volatile AutoSizeConfig sInstance;

    private Application application;
    private float initDensity = -1;
    private int initDensityDpi;
    private float initScaledDensity;
    private int designWidthInDp;
    private int designHeightInDp;
    private int screenWidth;
    private int screenHeight;
    private boolean baseOnWidth = true;
    private boolean useDeviceSize;
    private boolean log;
    private onAdaptListener onAdaptListener;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        if (sInstance == null) {
            synchronized (AutoSizeConfig.class) {
                if (sInstance == null) {
                    sInstance = new AutoSizeConfig();
                }
            }
        }
        return sInstance;
    }

    /** Remembers the system density and adapts every Activity that is created from now on. */
    AutoSizeConfig init(Application application) {
        if (this.application != null) {
            return this;
        }
        this.application = application;
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        initDensity = metrics.density;
        initDensityDpi = metrics.densityDpi;
        initScaledDensity = metrics.scaledDensity;
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                adapt(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                adapt(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        return this;
    }

    private void adapt(Activity activity) {
        if (activity instanceof CancelAdapt) {
            AutoSize.cancelAdapt(activity);
            return;
        }
        if (onAdaptListener != null) {
            onAdaptListener.onAdaptBefore(activity, activity);
        }
        AutoSize.autoConvertDensityOfGlobal(activity);
        if (onAdaptListener != null) {
            onAdaptListener.onAdaptAfter(activity, activity);
        }
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener onAdaptListener) {
        this.onAdaptListener = onAdaptListener;
        return this;
    }

    /**
     * The flag is stored but never read in this stub, whereas the library uses it to print its
     * adaptation logs.
     */
    public AutoSizeConfig setLog(boolean log) {
        this.log = log;
        return this;
    }

    /**
     * Stored but ignored in this stub; in the library it makes the screen size include the status
     * and navigation bars.
     */
    public AutoSizeConfig setUseDeviceSize(boolean useDeviceSize) {
        this.useDeviceSize = useDeviceSize;
        return this;
    }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        this.baseOnWidth = baseOnWidth;
        return this;
    }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
        return this;
    }

    public AutoSizeConfig setDesignHeightInDp(int designHeightInDp) {
        this.designHeightInDp = designHeightInDp;
        return this;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    Application getApplication() {
        return application;
    }

    float getInitDensity() {
        return initDensity;
    }

    int getInitDensityDpi() {
        return initDensityDpi;
    }

    float getInitScaledDensity() {
        return initScaledDensity;
    }

    int getDesignWidthInDp() {
        return designWidthInDp;
    }

    int getDesignHeightInDp() {
        return designHeightInDp;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    boolean isBaseOnWidth() {
        return baseOnWidth;
    }
}
