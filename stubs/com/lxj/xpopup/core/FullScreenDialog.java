// Stand-in for XPopup (com.lxj:xpopup, JitPack only): com.lxj.xpopup.core.FullScreenDialog, the transparent
// full-screen Dialog whose content view is a BasePopupView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class FullScreenDialog extends android.app.Dialog {
    BasePopupView contentView;

    public FullScreenDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window == null || contentView == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (contentView.popupInfo != null && contentView.popupInfo.enableShowWhenAppBackground
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Settings.canDrawOverlays(getContext())) {
            window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        }
        if (contentView.getParent() != null) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        setContentView(contentView);
    }

    public FullScreenDialog setContent(BasePopupView view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        this.contentView = view;
        return this;
    }

    @Override
    public void onBackPressed() {
        if (contentView != null) {
            contentView.handleBackPressed();
        }
    }
}
