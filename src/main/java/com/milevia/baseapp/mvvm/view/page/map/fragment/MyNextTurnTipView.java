/*
 * Subclasses the AMap navigation NextTurnTipView. Every constructor and both overridden setters
 * pass their arguments to the parent unchanged, so the view draws turn icons exactly as the parent
 * does.
 */
package com.milevia.baseapp.mvvm.view.page.map.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import com.amap.api.navi.view.NextTurnTipView;

public class MyNextTurnTipView extends NextTurnTipView {
    public MyNextTurnTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyNextTurnTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNextTurnTipView(Context context) {
        super(context);
    }

    @Override
    public void setCustomIconTypes(Resources resources, int[] iconTypes) {
        super.setCustomIconTypes(resources, iconTypes);
    }

    /**
     * The icon type goes to the parent as given, with no mapping.
     */
    @Override
    public void setIconType(int i) {

        super.setIconType(i);
    }
}
