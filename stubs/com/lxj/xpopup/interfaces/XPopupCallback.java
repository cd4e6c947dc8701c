// Stand-in for XPopup (com.lxj:xpopup, JitPack only): com.lxj.xpopup.interfaces.XPopupCallback,
// reduced to the callback the app's popups invoke (PopupInfo.xPopupCallback.onKeyBoardStateChanged).
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onKeyBoardStateChanged(BasePopupView popupView, int height);
}
