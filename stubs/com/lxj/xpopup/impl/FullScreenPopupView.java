// Stand-in for XPopup (com.lxj:xpopup, JitPack only): com.lxj.xpopup.impl.FullScreenPopupView, a popup whose
// getImplLayoutId() content fills the screen.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {
    protected FrameLayout fullPopupContainer;

    public FullScreenPopupView(@NonNull Context context) {
        super(context);
        fullPopupContainer = (FrameLayout) getPopupContentView();
    }

    @Override
    protected int getInnerLayoutId() {
        return 0;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (fullPopupContainer.getChildCount() == 0) {
            addInnerContent();
        }
    }

    protected void addInnerContent() {
        int layoutId = getImplLayoutId();
        if (layoutId <= 0) {
            return;
        }
        View contentView = LayoutInflater.from(getContext()).inflate(layoutId, fullPopupContainer, false);
        fullPopupContainer.addView(contentView);
    }
}
