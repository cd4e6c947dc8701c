/*
 * A centred popup that uses its own layout and replaces the library's show path. show() rejects a
 * missing or finishing activity, a missing popupInfo, or a popup that is already showing or
 * dismissing. It then marks the status Showing, calls showInWindow(), and only after that calls
 * init(). showInWindow() ties the popup to a host lifecycle and sizes it when no layout params
 * exist. It then attaches the popup to the activity's decor view (view mode) or to a reused
 * full-screen dialog. Last, it listens for soft-keyboard height changes.
 */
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
import com.lxj.xpopup.util.XPopupUtils;
import com.milevia.driver.R;

import com.lxj.xpopup.core.FullScreenDialog;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class CenterTopPopupView extends CenterPopupView {

    public CenterTopPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popview_update_ui_popup1;
    }

    /**
     * Passes the new keyboard height to onKeyboardHeightChange; the keyboard listener in
     * showInWindow calls it with the enclosing popup.
     */
    public static void applyKeyboardHeight(CenterTopPopupView castView, final int keyboardHeight) {
        castView.onKeyboardHeightChange(keyboardHeight);
    }

    private void showInWindow() {
        if (popupInfo == null) {
            throw new IllegalArgumentException("如果弹窗对象是复用的，则不要设置isDestroyOnDismiss(true)");
        }
        // An explicit hostLifecycle is always observed. Without one, the activity's lifecycle is
        // observed only when the context is a FragmentActivity; otherwise no observer is added.
        Lifecycle lifecycle = popupInfo.hostLifecycle;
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
            View decorView = XPopupUtils.context2Activity(this).getWindow().getDecorView();
            View navBar = decorView.findViewById(android.R.id.navigationBarBackground);
            // In landscape on a phone the navigation bar sits at the side, so its width is taken;
            // otherwise its height. The value is 0 when no bar view is found.
            int navBarSize = navBar != null
                    ? XPopupUtils.isLandscape(getContext()) && !XPopupUtils.isTablet() ? navBar.getMeasuredWidth() : navBar.getMeasuredHeight()
                    : 0;
            int width = getActivityContentView().getMeasuredWidth();
            int height = decorView.getMeasuredHeight();
            // The bar size is subtracted only in portrait or on a tablet. For example, a decor
            // height of 2400 with a 130 bar gives 2270; a landscape phone keeps the full 2400.
            int bottomInset = !XPopupUtils.isLandscape(getContext()) || XPopupUtils.isTablet() ? navBarSize : 0;
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(width, height - bottomInset);
            // In landscape the left margin shifts the popup to the content area's left edge.
            if (XPopupUtils.isLandscape(getContext())) {
                params.leftMargin = getActivityContentLeft();
            }
            setLayoutParams(params);
        }
        if (popupInfo.isViewMode) {
            ViewGroup decorView = (ViewGroup) XPopupUtils.context2Activity(this).getWindow().getDecorView();
            // Removing the popup from its current parent first lets a reused popup be added again,
            // because addView rejects a view that already has a parent.
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            decorView.addView(this, getLayoutParams());
        } else {
            // The dialog is created once and reused. It is shown only while the activity is alive
            // and the dialog is not already visible.
            if (dialog == null) {
                dialog = new FullScreenDialog(getContext()).setContent(this);
            }
            Activity activity = XPopupUtils.context2Activity(this);
            if (activity != null && !activity.isFinishing() && !dialog.isShowing()) {
                dialog.show();
            }
        }
        //监听键盘高度
        KeyboardUtils.registerSoftInputChangedListener(getHostWindow(), this,
                new KeyboardUtils.OnSoftInputChangedListener() {
                    @Override
                    public void onSoftInputChanged(int keyboardHeight) {
                        applyKeyboardHeight(CenterTopPopupView.this, keyboardHeight);
                        if (popupInfo != null && popupInfo.xPopupCallback != null) {
                            popupInfo.xPopupCallback.onKeyBoardStateChanged(CenterTopPopupView.this, keyboardHeight);
                        }
                        // A height of 0 means the keyboard closed, so the popup is moved back down
                        // and hasMoveUp is cleared. Any other height sets hasMoveUp.
                        if (keyboardHeight == 0) {
                            XPopupUtils.moveDown(CenterTopPopupView.this);
                            hasMoveUp = false;
                        } else {
                            hasMoveUp = true;
                        }
                    }
                });
    }

    @Override
    public BasePopupView show() {
        Activity activity = XPopupUtils.context2Activity(this);
        // A missing or finishing activity returns without touching popupStatus.
        if (null == activity) {
            return this;
        }
        if (activity.isFinishing()) {
            return this;
        }
        if (popupInfo == null) {
            throw new IllegalArgumentException("popupInfo is null, if your popup object is used once, do not set isDestroyOnDismiss(true) !");
        }
        // Guards against showing twice while a show or dismiss is in progress.
        if (popupStatus == PopupStatus.Showing || popupStatus == PopupStatus.Dismissing) {
            return this;
        }
        // The status is set before the dialog check, so a call that finds the dialog already
        // showing still leaves the status at Showing.
        popupStatus = PopupStatus.Showing;
        if (!popupInfo.isViewMode) {
            if (dialog != null && dialog.isShowing()) {
                return this;
            }
        }
        // The popup must be attached before init() runs.
        showInWindow();
        init();
        return this;
    }
}
