/*
 * Holds liability party codes as static int constants, from NONE at 0 up to TRAFFIC_PLATFORM at 4;
 * the private constructor leaves INSTANCE as the only object.
 */
package com.milevia.baseapp.mvvm.model.data.bean.violation;

public final class ViolationLiability {

    // <editor-fold desc="IMPLEMENTATION">
    private ViolationLiability() {
    }
    // </editor-fold>

    public static final ViolationLiability INSTANCE = new ViolationLiability();

    public static final int NONE             = 0;
    public static final int DRIVER           = 1;
    public static final int PASSENGER        = 2;
    public static final int PLATFORM         = 3;
    public static final int TRAFFIC_PLATFORM = 4;
}
