/*
 * Integer resource identifiers for seven view attributes, which R$styleable repeats, in the same
 * order, as its QRCodeView array.
 */
package com.dordazo.qrcodeview;

public final class R$attr {
    public static final int facing = 2130903567;
    public static final int frameColor = 2130903619;
    public static final int pointColor = 2130904063;
    public static final int showFrame = 2130904173;
    public static final int showPoint = 2130904176;
    public static final int showSlider = 2130904177;
    public static final int sliderColor = 2130904185;

    private R$attr() {
    }
}
