/*
 * Holds integer codes for violation-order disposals as static constants; the private constructor
 * leaves INSTANCE as the only object.
 */
package com.milevia.baseapp.mvvm.model.data.bean.violation;

public final class ViolationOrderDisposal {

    // <editor-fold desc="IMPLEMENTATION">
    private ViolationOrderDisposal() {
    }
    // </editor-fold>

    public static final ViolationOrderDisposal INSTANCE = new ViolationOrderDisposal();

    public static final int REFUND       = 1;
    public static final int PRICE_CHANGE = 2;
    public static final int COUPON       = 3;
    /**
     * The values do not follow declaration order (NONE is 5, FREE is 4), so compare codes by value
     * and never by position.
     */
    public static final int NONE         = 5;
    public static final int FREE         = 4;
}
