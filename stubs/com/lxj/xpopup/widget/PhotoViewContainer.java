// Stand-in for XPopup (com.lxj:xpopup, JitPack only): com.lxj.xpopup.widget.PhotoViewContainer, the frame of the image viewer.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A plain frame here; XPopup's drags the image viewer down to close it.
 */
public class PhotoViewContainer extends FrameLayout {
    public PhotoViewContainer(Context context) {
        super(context);
    }
}
