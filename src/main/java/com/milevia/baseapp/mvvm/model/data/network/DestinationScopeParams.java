/*
 * Bundles an order number, a driver point, a second point and a business type code into a
 * Serializable object; the outer class sets these fields only in its constructor and offers no
 * getters.
 */
package com.milevia.baseapp.mvvm.model.data.network;

import java.io.Serializable;

/**
 * <p>Descriptions: 目的地范围入参
 */
public final class DestinationScopeParams implements Serializable {
    /**
     * <p>Descriptions: 经纬度坐标
     */
    public static final class DriverPoint implements Serializable {
        /**
         * This DriverPoint has no getters; toString is the one method in it that reads lat and
         * lng.
         */
        private double lat;
        private double lng;

        public DriverPoint(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }

        @Override
        public String toString() {
            return "point(lat=" + this.lat + ", lng=" + this.lng + ')';
        }
    }

    private String order_no;
    private DriverPoint driver_point;
    /**
     * point shares the DriverPoint type with driver_point, and both print with the same "point("
     * prefix in toString.
     */
    private DriverPoint point;
    private int business_type;

    public DestinationScopeParams(String order_no, DriverPoint driver_point, DriverPoint point, int business_type) {
        this.order_no = order_no;
        this.driver_point = driver_point;
        this.point = point;
        this.business_type = business_type;
    }
}
