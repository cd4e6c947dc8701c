/*
 * Holds appeal status codes 0 through 3, with NONE as 0, as static int constants; the private
 * constructor leaves INSTANCE as the only object.
 */
package com.milevia.baseapp.mvvm.model.data.bean.violation;

public final class ViolationAppealStatus {

    // <editor-fold desc="IMPLEMENTATION">
    private ViolationAppealStatus() {
    }
    // </editor-fold>

    public static final ViolationAppealStatus INSTANCE = new ViolationAppealStatus();

    public static final int NONE      = 0;
    public static final int APPEALING = 1;
    public static final int SUCCESS   = 2;
    public static final int FAILED    = 3;
}
