/*
 * Holds source channel codes 1 through 4 as static int constants; the private constructor leaves
 * INSTANCE as the only object.
 */
package com.milevia.baseapp.mvvm.model.data.bean.violation;

public final class ViolationSourceChannel {

    // <editor-fold desc="IMPLEMENTATION">
    private ViolationSourceChannel() {
    }
    // </editor-fold>

    public static final ViolationSourceChannel INSTANCE = new ViolationSourceChannel();

    public static final int BAIDU           = 1;
    public static final int PASSENGER_MINI_APP = 2;
    public static final int DRIVER_APP      = 3;
    public static final int MANUAL           = 4;
}
