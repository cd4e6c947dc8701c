// Stand-in for XPopup (com.lxj:xpopup, JitPack only): com.lxj.xpopup.enums.PopupPosition, where an attached popup goes.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top,
    Bottom
}
