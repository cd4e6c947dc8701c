// Stand-in for XPopup (com.lxj:xpopup, JitPack only): com.lxj.xpopup.core.PopupInfo, the settings an XPopup.Builder
// collects for one popup (only the ones the app's builders set or its popups read).
package com.lxj.xpopup.core;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean autoDismiss = true;
    public Boolean hasShadowBg = true;
    public View atView = null;
    public PopupAnimation popupAnimation = null;
    public int maxWidth;
    public float borderRadius = 15;
    public Boolean autoOpenSoftInput = false;
    public XPopupCallback xPopupCallback;
    public PopupPosition popupPosition = null;
    public Boolean hasStatusBarShadow = false;
    public Boolean hasStatusBar = true;
    public Boolean enableDrag = true;
    public boolean isCenterHorizontal = false;
    public boolean autoFocusEditText = true;
    public boolean isDarkTheme = false;
    public boolean enableShowWhenAppBackground = false;
    public boolean isDestroyOnDismiss = false;
    public boolean isViewMode = false;
    public Lifecycle hostLifecycle;
}
