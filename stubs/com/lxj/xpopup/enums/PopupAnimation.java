// Stand-in for XPopup (com.lxj:xpopup, JitPack only): com.lxj.xpopup.enums.PopupAnimation, the constants the app uses.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter,
    NoAnimation
}
