// Stand-in for XPopup (com.lxj:xpopup, JitPack only): com.lxj.xpopup.util.XPermission, only its SimpleCallback.
package com.lxj.xpopup.util;

public final class XPermission {
    private XPermission() {
    }

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }
}
