// Stand-in for XPopup (com.lxj:xpopup, JitPack only): com.lxj.xpopup.util.KeyboardUtils: hiding the soft input,
// and telling a popup when the keyboard height over a window changes.
package com.lxj.xpopup.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;
import java.util.Map;

public final class KeyboardUtils {
    private static final Map<View, ViewTreeObserver.OnGlobalLayoutListener> LISTENERS = new HashMap<>();

    private KeyboardUtils() {
    }

    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }

    public static void registerSoftInputChangedListener(final Window window, View popupView,
                                                        final OnSoftInputChangedListener listener) {
        if (window == null || popupView == null || listener == null) {
            return;
        }
        final View decorView = window.getDecorView();
        removeLayoutChangeListener(decorView, popupView);
        final int[] last = {getDecorViewInvisibleHeight(window)};
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = getDecorViewInvisibleHeight(window);
                if (height != last[0]) {
                    last[0] = height;
                    listener.onSoftInputChanged(height);
                }
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        LISTENERS.put(popupView, layoutListener);
    }

    public static void removeLayoutChangeListener(View decorView, View popupView) {
        ViewTreeObserver.OnGlobalLayoutListener listener = LISTENERS.remove(popupView);
        if (listener != null && decorView != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(Window window) {
        View view = window.getCurrentFocus();
        if (view == null) {
            view = window.getDecorView();
        }
        hideSoftInput(view);
    }

    /** How much of the window the soft keyboard covers (0 when it is hidden). */
    private static int getDecorViewInvisibleHeight(Window window) {
        View decorView = window.getDecorView();
        Rect outRect = new Rect();
        decorView.getWindowVisibleDisplayFrame(outRect);
        int delta = Math.abs(decorView.getBottom() - outRect.bottom);
        return delta <= systemBarsHeight() ? 0 : delta;
    }

    private static int systemBarsHeight() {
        int total = 0;
        for (String name : new String[]{"status_bar_height", "navigation_bar_height"}) {
            int id = Resources.getSystem().getIdentifier(name, "dimen", "android");
            if (id != 0) {
                total += Resources.getSystem().getDimensionPixelSize(id);
            }
        }
        return total;
    }
}
