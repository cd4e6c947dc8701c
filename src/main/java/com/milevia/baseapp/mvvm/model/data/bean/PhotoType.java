/*
 * Singleton holding seven numeric photo-type codes, 1 to 7, for licence, vehicle, certificate and
 * supervision photos, plus a lookup that turns a code into a label string. The codes sit in static
 * fields behind instance getters and setters, so every caller goes through INSTANCE and sees the
 * same values. getPhotoTypeMsg compares its argument with the current field values, so changing a
 * code through a setter also changes which label that number maps to.
 */
package com.milevia.baseapp.mvvm.model.data.bean;

public final class PhotoType {
    /**
     * This is the only instance, because the constructor is private.
     */
    public static final PhotoType INSTANCE = new PhotoType();
    private static int DRIVER_LICENSE_FRONT_URL_1 = 1;
    private static int DRIVER_LICENSE_BACK_URL_2 = 2;
    private static int DRIVING_LICENSE_FRONT_URL_3 = 3;
    private static int DRIVING_LICENSE_BACK_URL_4 = 4;
    private static int VEHICLE_ANGLE_PHOTO_URL_5 = 5;
    private static int CERTIFICATE_PHOTO_URL_6 = 6;
    private static int SUPERVISION_PHOTO_URL_7 = 7;

    public final int getDRIVER_LICENSE_FRONT_URL_1() {
        return DRIVER_LICENSE_FRONT_URL_1;
    }

    public final void setDRIVER_LICENSE_FRONT_URL_1(int value) {
        DRIVER_LICENSE_FRONT_URL_1 = value;
    }

    public final int getDRIVER_LICENSE_BACK_URL_2() {
        return DRIVER_LICENSE_BACK_URL_2;
    }

    public final void setDRIVER_LICENSE_BACK_URL_2(int value) {
        DRIVER_LICENSE_BACK_URL_2 = value;
    }

    public final int getDRIVING_LICENSE_FRONT_URL_3() {
        return DRIVING_LICENSE_FRONT_URL_3;
    }

    public final void setDRIVING_LICENSE_FRONT_URL_3(int value) {
        DRIVING_LICENSE_FRONT_URL_3 = value;
    }

    public final int getDRIVING_LICENSE_BACK_URL_4() {
        return DRIVING_LICENSE_BACK_URL_4;
    }

    public final void setDRIVING_LICENSE_BACK_URL_4(int value) {
        DRIVING_LICENSE_BACK_URL_4 = value;
    }

    public final int getVEHICLE_ANGLE_PHOTO_URL_5() {
        return VEHICLE_ANGLE_PHOTO_URL_5;
    }

    public final void setVEHICLE_ANGLE_PHOTO_URL_5(int value) {
        VEHICLE_ANGLE_PHOTO_URL_5 = value;
    }

    public final int getCERTIFICATE_PHOTO_URL_6() {
        return CERTIFICATE_PHOTO_URL_6;
    }

    public final void setCERTIFICATE_PHOTO_URL_6(int value) {
        CERTIFICATE_PHOTO_URL_6 = value;
    }

    public final int getSUPERVISION_PHOTO_URL_7() {
        return SUPERVISION_PHOTO_URL_7;
    }

    public final void setSUPERVISION_PHOTO_URL_7(int value) {
        SUPERVISION_PHOTO_URL_7 = value;
    }

    /**
     * Checks the codes in order from 1 to 7 and returns the label of the first match. A number
     * that matches none keeps the default label set first. With the starting values, 5 returns the
     * label from the VEHICLE_ANGLE_PHOTO_URL_5 branch, while 0 or 8 returns the default. If
     * setters give two codes the same value, the earlier branch wins.
     */
    public final String getPhotoTypeMsg(int type) {
        String str = "\u672a\u77e5\u64cd\u4f5c";
        if (type == this.DRIVER_LICENSE_FRONT_URL_1) {
            str = "\u9a7e\u9a76\u8bc1\u6b63\u9762";
        } else if (type == this.DRIVER_LICENSE_BACK_URL_2) {
            str = "\u9a7e\u9a76\u8bc1\u53cd\u9762";
        } else if (type == this.DRIVING_LICENSE_FRONT_URL_3) {
            str = "\u884c\u9a76\u8bc1\u6b63\u9762";
        } else if (type == this.DRIVING_LICENSE_BACK_URL_4) {
            str = "\u884c\u9a76\u8bc1\u53cd\u9762";
        } else if (type == this.VEHICLE_ANGLE_PHOTO_URL_5) {
            str = "\u8f66\u8f8645\u5ea6\u89d2";
        } else if (type == this.CERTIFICATE_PHOTO_URL_6) {
            str = "\u4ece\u4e1a\u8d44\u683c\u8bc1";
        } else if (type == this.SUPERVISION_PHOTO_URL_7) {
            str = "\u670d\u52a1\u76d1\u7763\u5361";
        }

        return str;
    }

    private PhotoType() {
    }
}
