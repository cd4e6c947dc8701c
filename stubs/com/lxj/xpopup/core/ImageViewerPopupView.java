// Stand-in for XPopup (com.lxj:xpopup, JitPack only): com.lxj.xpopup.core.ImageViewerPopupView: a full-screen
// popup holding a PhotoViewContainer with a HackyViewPager on a bgColor background (the fields its subclass reads).
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.widget.HackyViewPager;
import com.lxj.xpopup.widget.PhotoViewContainer;

public class ImageViewerPopupView extends BasePopupView {
    protected FrameLayout container;
    protected PhotoViewContainer photoViewContainer;
    protected HackyViewPager pager;
    protected int bgColor = Color.rgb(32, 36, 46);

    /**
     * Only builds the views. There is no pager adapter, image loading or drag-to-close, which
     * XPopup's viewer sets up itself.
     */
    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
        container = (FrameLayout) getPopupContentView();
        photoViewContainer = new PhotoViewContainer(context);
        container.addView(photoViewContainer,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager = new HackyViewPager(context);
        pager.setId(generateViewId());
        photoViewContainer.addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected int getInnerLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        photoViewContainer.setBackgroundColor(bgColor);
    }
}
