/*
 * Holds staff disposal codes 1 through 4 as static int constants; NONE here is 1, not 0 as in the
 * appeal status and liability codes.
 */
package com.milevia.baseapp.mvvm.model.data.bean.violation;

public final class ViolationStaffDisposal {

    // <editor-fold desc="IMPLEMENTATION">
    private ViolationStaffDisposal() {
    }
    // </editor-fold>

    public static final ViolationStaffDisposal INSTANCE = new ViolationStaffDisposal();

    public static final int NONE          = 1;
    public static final int WARNING       = 2;
    public static final int BAN_DRIVER    = 3;
    public static final int BAN_PASSENGER = 4;
}
