// Stand-in for XPopup (com.lxj:xpopup, JitPack only): com.lxj.xpopup.core.BottomPopupView, a popup whose
// getImplLayoutId() content sits at the bottom, full width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context);
        bottomPopupContainer = (FrameLayout) getPopupContentView();
    }

    @Override
    View newContentContainer(Context context) {
        FrameLayout container = new FrameLayout(context);
        // A plain container. The library's bottom popup sits in a drag layout that can be swiped
        // down to dismiss, and this stub has none.
        container.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return container;
    }

    @Override
    protected int getInnerLayoutId() {
        return 0;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (bottomPopupContainer.getChildCount() == 0) {
            addInnerContent();
        }
    }

    protected void addInnerContent() {
        int layoutId = getImplLayoutId();
        if (layoutId <= 0) {
            return;
        }
        View contentView = LayoutInflater.from(getContext()).inflate(layoutId, bottomPopupContainer, false);
        bottomPopupContainer.addView(contentView);
    }
}
