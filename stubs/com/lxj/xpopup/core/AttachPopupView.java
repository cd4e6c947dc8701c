// Stand-in for XPopup (com.lxj:xpopup, JitPack only): com.lxj.xpopup.core.AttachPopupView, a popup whose
// getImplLayoutId() content is placed below (or, with PopupPosition.Top, above) the builder's atView,
// aligned to its left edge or, with isCenterHorizontal(true), centred on it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = (FrameLayout) getPopupContentView();
    }

    @Override
    View newContentContainer(Context context) {
        FrameLayout container = new FrameLayout(context);
        container.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return container;
    }

    @Override
    protected int getInnerLayoutId() {
        return 0;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (attachPopupContainer.getChildCount() == 0) {
            int layoutId = getImplLayoutId();
            if (layoutId > 0) {
                View contentView = LayoutInflater.from(getContext()).inflate(layoutId, attachPopupContainer, false);
                attachPopupContainer.addView(contentView);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (popupInfo == null || popupInfo.atView == null) {
            return;
        }
        View atView = popupInfo.atView;
        int[] anchor = new int[2];
        atView.getLocationOnScreen(anchor);
        int[] self = new int[2];
        getLocationOnScreen(self);
        View content = getPopupContentView();
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int x = anchor[0] - self[0];
        if (popupInfo.isCenterHorizontal) {
            x += (atView.getWidth() - width) / 2;
        }
        // The popup goes below the anchor unless PopupPosition.Top is set, and no offset is
        // applied. XPopup also moves the popup above the anchor when there is too little room
        // below, and it adds popupInfo's offsetX and offsetY.
        int y = popupInfo.popupPosition == PopupPosition.Top
                ? anchor[1] - self[1] - height
                : anchor[1] - self[1] + atView.getHeight();
        x = Math.max(0, Math.min(x, getWidth() - width));
        content.layout(x, y, x + width, y + height);
    }
}
