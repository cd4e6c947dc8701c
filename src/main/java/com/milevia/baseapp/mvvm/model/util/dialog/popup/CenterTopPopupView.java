package com.milevia.baseapp.mvvm.model.util.dialog.popup;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.h_2;
import com.milevia.driver.R;

import x1.d_2;

import z0.b_2;

public class CenterTopPopupView extends CenterPopupView {

    public CenterTopPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popview_update_ui_popup1;
    }

    public static void applyKeyboardHeight(CenterTopPopupView castView, final int keyboardHeight) {
        castView.A(keyboardHeight);
    }

    private void showInWindow() {
        if (a == null) {
            throw new IllegalArgumentException("如果弹窗对象是复用的，则不要设置isDestroyOnDismiss(true)");
        }
        Lifecycle lifecycle = a.R;
        if (lifecycle == null) {
            if (getContext() instanceof FragmentActivity) {
                lifecycle = ((FragmentActivity) getContext()).getLifecycle();
                lifecycle.addObserver(this);
            }
        } else {
            lifecycle.addObserver(this);
        }
        // 未设置布局参数时，按内容区宽度、去掉导航栏后的高度铺满
        if (getLayoutParams() == null) {
            View decorView = h_2.j(this).getWindow().getDecorView();
            View navBar = decorView.findViewById(android.R.id.navigationBarBackground);
            int navBarSize = navBar != null
                    ? h_2.C(getContext()) && !h_2.F() ? navBar.getMeasuredWidth() : navBar.getMeasuredHeight()
                    : 0;
            int width = getActivityContentView().getMeasuredWidth();
            int height = decorView.getMeasuredHeight();
            int bottomInset = !h_2.C(getContext()) || h_2.F() ? navBarSize : 0;
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(width, height - bottomInset);
            if (h_2.C(getContext())) {
                params.leftMargin = getActivityContentLeft();
            }
            setLayoutParams(params);
        }
        if (a.L) {
            ViewGroup decorView = (ViewGroup) h_2.j(this).getWindow().getDecorView();
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            decorView.addView(this, getLayoutParams());
        } else {
            if (p == null) {
                p = new d_2(getContext()).e(this);
            }
            Activity activity = h_2.j(this);
            if (activity != null && !activity.isFinishing() && !p.isShowing()) {
                p.show();
            }
        }
        //监听键盘高度
        KeyboardUtils.e(getHostWindow(), this,
                new KeyboardUtils.b_2() {
                    @Override
                    public void a(int keyboardHeight) {
                        applyKeyboardHeight(CenterTopPopupView.this, keyboardHeight);
                        if (a != null && a.p != null) {
                            a.p.e(CenterTopPopupView.this, keyboardHeight);
                        }
                        if (keyboardHeight == 0) {
                            h_2.I(CenterTopPopupView.this);
                            m = false;
                        } else {
                            m = true;
                        }
                    }
                });
    }

    @Override
    public BasePopupView E() {
        Activity activity = h_2.j(this);
        if (null == activity) {
            return this;
        }
        if (activity.isFinishing()) {
            return this;
        }
        if (a == null) {
            throw new IllegalArgumentException("popupInfo is null, if your popup object is used once, do not set isDestroyOnDismiss(true) !");
        }
        if (i == PopupStatus.Showing || i == PopupStatus.Dismissing) {
            return this;
        }
        i = PopupStatus.Showing;
        if (!a.L) {
            if (p != null && p.isShowing()) {
                return this;
            }
        }
        showInWindow();
        u();
        return this;
    }
}
