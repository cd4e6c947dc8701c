/*
 * Serializable parameters pairing an order id with a driver location, given as a nested Point of
 * boxed latitude and longitude, and an optional Float direction. The two-argument constructor
 * calls the full one with a null direction, so a caller without a heading gets null, not zero.
 */
package com.milevia.baseapp.mvvm.model.data.bean;

import java.io.Serializable;

public final class RoutingParams implements Serializable {
    private String order_id;
    private Point driver_location;
    /**
     * Boxed so it can hold null, which the two-argument constructor uses to mean no direction.
     */
    private Float direction;

    public RoutingParams(String order_id, Point driver_location, Float direction) {
        this.order_id = order_id;
        this.driver_location = driver_location;
        this.direction = direction;
    }
    public RoutingParams(String orderId, Point driverLocation) {
        this(orderId, driverLocation, null);
    }

    public final String getOrder_id() {
        return this.order_id;
    }

    public final Point getDriver_location() {
        return this.driver_location;
    }

    public final Float getDirection() {
        return this.direction;
    }

    public final void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public final void setDriver_location(Point driver_location) {
        this.driver_location = driver_location;
    }

    public final void setDirection(Float direction) {
        this.direction = direction;
    }

    public String toString() {
        return "RoutingParams(order_id=" + this.order_id + ", driver_location=" + this.driver_location + ", direction=" + this.direction + ')';
    }


    public static final class Point implements Serializable {
        private Double lat;
        private Double lng;

        public Point(Double lat, Double lng) {
            super();
            this.lat = lat;
            this.lng = lng;
        }

        public final Double getLat() {
            return this.lat;
        }

        public final Double getLng() {
            return this.lng;
        }

        public final void setLat(Double lat) {
            this.lat = lat;
        }

        public final void setLng(Double lng) {
            this.lng = lng;
        }

        /**
         * Prints longitude before latitude: lat 30.5 and lng 120.1 give (lng,lat=120.1,30.5). A
         * null coordinate prints as null.
         */
        public String toString() {
            return "(lng,lat="+lng+","+lat+")";
        }
    }
}
