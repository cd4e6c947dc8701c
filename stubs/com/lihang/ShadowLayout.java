// Stand-in for ShadowLayout (com.github.lihangleo2:ShadowLayout, JitPack only): com.lihang.ShadowLayout, a FrameLayout
// with a (gradient) rounded background and a coloured shadow. The corner radius comes from app:hl_cornerRadius when
// the layout sets it; the shadow is the view's outline shadow (drawn where the view has elevation).
package com.lihang;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private float cornerRadius;
    private int shadowColor;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Only hl_cornerRadius is read. A value given as a resource reference parses as 0 in
            // this stub. The library reads all of its hl_ attributes as styled attributes, which
            // resolve such references.
            cornerRadius = readDimension(attrs.getAttributeValue(APP_NS, "hl_cornerRadius"));
        }
    }

    /** Fills the layout with a linear gradient; angle is a multiple of 45 (0 = left to right, 90 = bottom to top). */
    public void setGradientColor(int angle, int startColor, int endColor) {
        GradientDrawable drawable = new GradientDrawable(orientation(angle), new int[]{startColor, endColor});
        drawable.setCornerRadius(cornerRadius);
        setBackground(drawable);
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        // Below API 28 the colour is only stored and the shadow keeps its default colour. The
        // library draws its own shadow on every API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setOutlineAmbientShadowColor(shadowColor);
            setOutlineSpotShadowColor(shadowColor);
        }
        invalidate();
    }

    /** Rounds each corner with its own radius in px (left-top, right-top, left-bottom, right-bottom). */
    public void setSpecialCorner(int leftTop, int rightTop, int leftBottom, int rightBottom) {
        float[] radii = {leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom};
        GradientDrawable drawable;
        if (getBackground() instanceof GradientDrawable) {
            drawable = (GradientDrawable) getBackground().mutate();
        } else {
            drawable = new GradientDrawable();
            if (getBackground() instanceof android.graphics.drawable.ColorDrawable) {
                drawable.setColor(((android.graphics.drawable.ColorDrawable) getBackground()).getColor());
            }
        }
        drawable.setCornerRadii(radii);
        setBackground(drawable);
    }

    private static GradientDrawable.Orientation orientation(int angle) {
        switch (((angle % 360) + 360) % 360) {
            case 45:
                return GradientDrawable.Orientation.BL_TR;
            case 90:
                return GradientDrawable.Orientation.BOTTOM_TOP;
            case 135:
                return GradientDrawable.Orientation.BR_TL;
            case 180:
                return GradientDrawable.Orientation.RIGHT_LEFT;
            case 225:
                return GradientDrawable.Orientation.TR_BL;
            case 270:
                return GradientDrawable.Orientation.TOP_BOTTOM;
            case 315:
                return GradientDrawable.Orientation.TL_BR;
            default:
                return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }

    private float readDimension(String value) {
        if (value == null) {
            return 0;
        }
        try {
            float density = getResources().getDisplayMetrics().density;
            if (value.endsWith("dip")) {
                return Float.parseFloat(value.substring(0, value.length() - 3)) * density;
            }
            if (value.endsWith("dp")) {
                return Float.parseFloat(value.substring(0, value.length() - 2)) * density;
            }
            if (value.endsWith("px")) {
                return Float.parseFloat(value.substring(0, value.length() - 2));
            }
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, Float.parseFloat(value),
                    getResources().getDisplayMetrics());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
