// Stand-in for XPopup (com.lxj:xpopup, JitPack only): com.lxj.xpopup.util.XPopupUtils, the helpers the app calls.
package com.lxj.xpopup.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public final class XPopupUtils {
    private XPopupUtils() {
    }

    /** The Activity a view's context belongs to, or null. */
    public static Activity context2Activity(View target) {
        Context context = target.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isTablet() {
        return (Resources.getSystem().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** Moves a popup's content back down after the soft keyboard closed. */
    public static void moveDown(BasePopupView pv) {
        // Sets the offset at once, whereas XPopup animates this move back to 0.
        pv.getPopupContentView().setTranslationY(0);
    }
}
