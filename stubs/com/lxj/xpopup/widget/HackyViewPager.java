// Stand-in for XPopup (com.lxj:xpopup, JitPack only): com.lxj.xpopup.widget.HackyViewPager, the image viewer's pager.
package com.lxj.xpopup.widget;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

/**
 * Unlike XPopup's, this pager does not catch the exceptions a pinch zoom can throw while it
 * intercepts touches.
 */
public class HackyViewPager extends ViewPager {
    public HackyViewPager(Context context) {
        super(context);
    }
}
