/*
 * An image viewer popup on XPopup's ImageViewerPopupView, attached to whichever activity
 * ActivityUtils reports as topmost when it is built. getImplLayoutId sets the background color to
 * the primary color and returns -1 as the layout id. onCreate passes the photo container, pager
 * and frame container to onViewTouch, which has an empty body, so those calls change nothing.
 */
package com.milevia.baseapp.mvvm.view.customView;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.widget.HackyViewPager;
import com.lxj.xpopup.widget.PhotoViewContainer;
import com.milevia.driver.R;

import kotlin.jvm.internal.Intrinsics;

public final class CustomImageViewerPopup extends ImageViewerPopupView {
    /**
     * Only the accessors read or write this value.
     */
    public String item;

    protected CustomImageViewerPopup() {
        super(ActivityUtils.getTopActivity());
    }


    @SuppressLint("ClickableViewAccessibility")
    public final void onViewTouch(View view) {
        // 空实现
    }

    @Override
    public int getImplLayoutId() {
        // The background color is set as a side effect of the layout-id lookup, so it takes effect
        // whenever the library asks for the id.
        bgColor = ColorUtils.getColor(R.color.colorPrimary);
        return -1;
    }

    public final String getItem() {
        return this.item;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PhotoViewContainer photoViewContainer = this.photoViewContainer;
        // These checks throw if the library has not yet filled its view fields, so they must stay
        // after super.onCreate.
        Intrinsics.checkNotNullExpressionValue(photoViewContainer, "photoViewContainer");
        onViewTouch(photoViewContainer);
        HackyViewPager pager = this.pager;
        Intrinsics.checkNotNullExpressionValue(pager, "pager");
        onViewTouch(pager);
        FrameLayout container = this.container;
        Intrinsics.checkNotNullExpressionValue(container, "container");
        onViewTouch(container);
    }

    public final void setItem(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.item = str;
    }

}
