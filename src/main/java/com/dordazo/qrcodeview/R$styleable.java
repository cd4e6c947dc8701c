/*
 * Groups the QRCodeView attribute identifiers into one array, plus index constants for reading
 * each entry back.
 */
package com.dordazo.qrcodeview;

public final class R$styleable {
    /**
     * Entries follow R$attr in field order, so index 0 holds the facing id and index 6 the
     * sliderColor id.
     */
    public static final int[] QRCodeView = new int[]{2130903567, 2130903619, 2130904063, 2130904173, 2130904176, 2130904177, 2130904185};
    public static final int QRCodeView_facing = 0;
    public static final int QRCodeView_frameColor = 1;
    public static final int QRCodeView_pointColor = 2;
    public static final int QRCodeView_showFrame = 3;
    public static final int QRCodeView_showPoint = 4;
    public static final int QRCodeView_showSlider = 5;
    public static final int QRCodeView_sliderColor = 6;

    private R$styleable() {
    }
}
