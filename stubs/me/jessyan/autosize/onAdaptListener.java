// Stand-in for AndroidAutoSize (me.jessyan:autosize, JitPack only): me.jessyan.autosize.onAdaptListener, told before
// and after an Activity's density is adapted.
package me.jessyan.autosize;

import android.app.Activity;

public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
