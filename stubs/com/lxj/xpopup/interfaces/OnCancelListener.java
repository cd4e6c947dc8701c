// Stand-in for XPopup (com.lxj:xpopup, JitPack only): com.lxj.xpopup.interfaces.OnCancelListener.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
