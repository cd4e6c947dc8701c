// Stand-in for XPopup (com.lxj:xpopup, JitPack only): com.lxj.xpopup.enums.PopupStatus, the state of a popup.
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Show,
    Showing,
    Dismiss,
    Dismissing
}
