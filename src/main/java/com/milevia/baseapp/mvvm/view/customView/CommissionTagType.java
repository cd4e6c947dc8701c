/*
 * Lists four commission tag kinds, with NONE as the no-tag value.
 */
package com.milevia.baseapp.mvvm.view.customView;

public enum CommissionTagType {
    COMMISSION_AGGREGATE,
    COMMISSION,
    FREE,
    NONE;
}
