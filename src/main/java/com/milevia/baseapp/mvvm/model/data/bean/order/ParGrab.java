/*
 * Holds the parameters of one grab-order request: an order number, a routing point, a business
 * type, a reminder value and a point timestamp. order_no and the reminder value are kept non-null
 * by the constructor and setters. point and point_timestamp are not checked and may be null. The
 * mask constructor lets callers drop the reminder value in favor of an empty string.
 */
package com.milevia.baseapp.mvvm.model.data.bean.order;

import com.milevia.baseapp.mvvm.model.data.bean.RoutingParams;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ParGrab {
    private String order_no;
    private RoutingParams.Point point;
    private int business_type;
    private String grab_order_reminder_value;
    /**
     * Boxed Long that may be null, so a caller unboxing the getter's result must handle null
     * first.
     */
    private Long point_timestamp;


    public ParGrab(String order_no,
                  RoutingParams.Point point,
                  int business_type,
                  String grab_order_reminder_value,
                  Long point_timestamp) {
        // Both checks run before any assignment; point and point_timestamp are stored unchecked.
        Intrinsics.checkNotNullParameter(order_no,"order_no");
        Intrinsics.checkNotNullParameter(grab_order_reminder_value,"grab_order_reminder_value");
        this.order_no = order_no;
        this.point = point;
        this.business_type = business_type;
        this.grab_order_reminder_value = grab_order_reminder_value;
        this.point_timestamp = point_timestamp;
    }

    // Uses an empty reminder value when bit 8 of the mask is set
    public ParGrab(String order_no, RoutingParams.Point point, int business_type, String grab_order_reminder_value,
                  Long point_timestamp, int mask, DefaultConstructorMarker marker) {
        // The test is against mask value 8 (binary 1000): mask 8 or 9 replaces the passed value
        // with "", while mask 0 or 7 keeps it. When the value is kept, a null reminder still fails
        // the delegated constructor's check. The marker is never read.
        this(order_no, point, business_type, (mask & 8) != 0 ? "" : grab_order_reminder_value, point_timestamp);
    }

    public final int getBusiness_type() {
        return business_type;
    }

    public final String getGrab_order_reminder_value() {
        return grab_order_reminder_value;
    }

    public final String getOrder_no() {
        return order_no;
    }

    public final RoutingParams.Point getPoint() {
        return point;
    }

    /**
     * May return null, since neither the constructor nor the setter checks this value.
     */
    public final Long getPoint_timestamp() {
        return point_timestamp;
    }

    public final void setBusiness_type(int business_type) {
        this.business_type = business_type;
    }

    public final void setGrab_order_reminder_value(String grab_order_reminder_value) {
        Intrinsics.checkNotNullParameter(grab_order_reminder_value,"<set-?>");
        this.grab_order_reminder_value = grab_order_reminder_value;
    }

    public final void setOrder_no(String order_no) {
        Intrinsics.checkNotNullParameter(order_no,"<set-?>");
        this.order_no = order_no;
    }

    public final void setPoint(RoutingParams.Point point) {
        this.point = point;
    }

    public final void setPoint_timestamp(Long point_timestamp) {
        this.point_timestamp = point_timestamp;
    }


}
