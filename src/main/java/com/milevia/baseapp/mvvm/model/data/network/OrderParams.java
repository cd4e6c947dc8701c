/*
 * Bundles an order number, the driver's point, a passenger phone string, a cancel reason and a
 * business type code into a Serializable object set once in its constructor. The outer class has
 * no getters, while the nested point exposes its latitude and longitude.
 */
package com.milevia.baseapp.mvvm.model.data.network;

import java.io.Serializable;

/**
 * <p>Descriptions: 订单入参
 */
public final class OrderParams implements Serializable {
    /**
     * <p>Descriptions: 司机当前经纬度
     */
    public static final class DriverPoint implements Serializable {
        /**
         * Separate type from DestinationScopeParams.DriverPoint, so an instance of one cannot be
         * passed where the other is expected.
         */
        private double lat;
        private double lng;

        public DriverPoint(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }

        public final double getLat() {
            return this.lat;
        }

        public final double getLng() {
            return this.lng;
        }

        @Override
        public String toString() {
            return "point(lat=" + this.lat + ", lng=" + this.lng + ')';
        }
    }

    private String order_no;
    private DriverPoint driver_point;
    private String passenger_end_phone;
    /**
     * The constructor stores whatever it is given without checks, so cancel_reason and
     * passenger_end_phone may hold null.
     */
    private String cancel_reason;
    private int business_type;

    public OrderParams(String order_no, DriverPoint driver_point, String passenger_end_phone, String cancel_reason, int business_type) {
        this.order_no = order_no;
        this.driver_point = driver_point;
        this.passenger_end_phone = passenger_end_phone;
        this.cancel_reason = cancel_reason;
        this.business_type = business_type;
    }
}
