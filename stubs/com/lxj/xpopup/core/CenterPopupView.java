// Stand-in for XPopup (com.lxj:xpopup, JitPack only): com.lxj.xpopup.core.CenterPopupView, a popup whose
// getImplLayoutId() content sits centred, at most getMaxWidth() wide (80% of the screen unless maxWidth is set)
// and getMaxHeight() high.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(@NonNull Context context) {
        super(context);
        centerPopupContainer = (FrameLayout) getPopupContentView();
    }

    @Override
    View newContentContainer(Context context) {
        FrameLayout container = new MaxSizeFrameLayout(context, this);
        container.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return container;
    }

    @Override
    protected int getInnerLayoutId() {
        return 0;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (centerPopupContainer.getChildCount() == 0) {
            addInnerContent();
        }
    }

    protected void addInnerContent() {
        int layoutId = getImplLayoutId();
        if (layoutId <= 0) {
            return;
        }
        View contentView = LayoutInflater.from(getContext()).inflate(layoutId, centerPopupContainer, false);
        LayoutParams params = (LayoutParams) contentView.getLayoutParams();
        if (params.gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
            params.gravity = Gravity.CENTER;
        }
        centerPopupContainer.addView(contentView, params);
    }

    @Override
    protected int getMaxWidth() {
        if (popupInfo == null) {
            return 0;
        }
        return popupInfo.maxWidth == 0
                ? (int) (getResources().getDisplayMetrics().widthPixels * 0.8f)
                : popupInfo.maxWidth;
    }

    /**
     * Keeps the centred content within the popup's maximum width and height; content that asks for match_parent
     * gets the maximum.
     */
    static final class MaxSizeFrameLayout extends FrameLayout {
        private final BasePopupView popup;

        MaxSizeFrameLayout(Context context, BasePopupView popup) {
            super(context);
            this.popup = popup;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            View child = getChildCount() > 0 ? getChildAt(0) : null;
            ViewGroup.LayoutParams params = child == null ? null : child.getLayoutParams();
            int maxWidth = popup.getMaxWidth();
            int maxHeight = popup.getMaxHeight();
            if (maxWidth > 0) {
                boolean fill = params != null && params.width == LayoutParams.MATCH_PARENT;
                widthMeasureSpec = limit(widthMeasureSpec, maxWidth, fill);
            }
            if (maxHeight > 0) {
                boolean fill = params != null && params.height == LayoutParams.MATCH_PARENT;
                heightMeasureSpec = limit(heightMeasureSpec, maxHeight, fill);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        private static int limit(int measureSpec, int max, boolean fill) {
            int size = MeasureSpec.getSize(measureSpec);
            int limited = MeasureSpec.getMode(measureSpec) == MeasureSpec.UNSPECIFIED ? max : Math.min(size, max);
            return MeasureSpec.makeMeasureSpec(limited, fill ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
    }
}
