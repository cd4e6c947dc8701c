/*
 * Serializable bean describing a route for an order. It holds the total distance and duration, the
 * origin and destination as OrderParams.DriverPoint, a list of Steps, and the cal_time and
 * cal_source values. The nested Steps class holds each segment's point list string, orientation,
 * distance and duration. Every value comes from the constructor or a setter, and nothing is
 * derived or checked, so the totals are never recomputed from the steps.
 */
package com.milevia.baseapp.mvvm.model.data.bean;

import com.milevia.baseapp.mvvm.model.data.network.OrderParams;

import java.io.Serializable;
import java.util.ArrayList;

public final class RouteYawBean implements Serializable {
    private String order_id;
    private int distance;
    private int duration;
    private ArrayList<Steps> steps;
    private OrderParams.DriverPoint origin;
    private OrderParams.DriverPoint destination;
    /**
     * cal_time is a long and cal_source an int, and toString prints neither.
     */
    private long cal_time;
    private int cal_source;

    /**
     * Takes all eight values by position. distance, duration and cal_source are all ints, so
     * passing them in the wrong order still compiles.
     */
    public RouteYawBean(String order_id, int distance, int duration, ArrayList<Steps> steps, OrderParams.DriverPoint origin, OrderParams.DriverPoint destination, long cal_time,int cal_source) {
        this.order_id = order_id;
        this.distance = distance;
        this.duration = duration;
        // Keeps the caller's list reference, so later changes to that list show in this bean.
        this.steps = steps;
        this.origin = origin;
        this.destination = destination;
        this.cal_time = cal_time;
        this.cal_source = cal_source;
    }

    public final String getOrder_id() {
        return this.order_id;
    }

    public final int getDistance() {
        return this.distance;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final ArrayList<Steps> getSteps() {
        return this.steps;
    }

    public final OrderParams.DriverPoint getOrigin() {
        return this.origin;
    }

    public final OrderParams.DriverPoint getDestination() {
        return this.destination;
    }

    public final void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public final void setDistance(int distance) {
        this.distance = distance;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final void setSteps(ArrayList<Steps> steps) {
        this.steps = steps;
    }

    public final void setOrigin(OrderParams.DriverPoint origin) {
        this.origin = origin;
    }

    public final void setDestination(OrderParams.DriverPoint destination) {
        this.destination = destination;
    }

    /**
     * Prints order_id in quotes, then distance, duration, steps, origin and destination, using
     * each nested object's own toString.
     */
    public String toString() {
        return "RouteYawBean(order_id='" + this.order_id + "', distance=" + this.distance + ", duration=" + this.duration + ", steps=" + this.steps + ", origin=" + this.origin + ", destination=" + this.destination + ')';
    }

    public final long getCal_time() {
        return this.cal_time;
    }

    public final void setCal_time(long cal_time) {
        this.cal_time = cal_time;
    }

    public final int getCal_source() {
        return this.cal_source;
    }

    public final void setCal_source(int cal_source) {
        this.cal_source = cal_source;
    }

    /**
     * One segment of the route with its own distance and duration. point_list stays a single
     * string and is not parsed into points here.
     */
    public static final class Steps implements Serializable {
        private String point_list;
        private double orientation;
        private int distance;
        private int duration;

        public Steps(String point_list, double orientation, int distance, int duration) {
            this.point_list = point_list;
            this.orientation = orientation;
            this.distance = distance;
            this.duration = duration;
        }

        public final String getPoint_list() {
            return this.point_list;
        }

        public final double getOrientation() {
            return this.orientation;
        }

        public final int getDistance() {
            return this.distance;
        }

        public final int getDuration() {
            return this.duration;
        }

        public final void setPoint_list(String point_list) {
            this.point_list = point_list;
        }

        public final void setOrientation(double orientation) {
            this.orientation = orientation;
        }

        public final void setDistance(int distance) {
            this.distance = distance;
        }

        public final void setDuration(int duration) {
            this.duration = duration;
        }

        public String toString() {
            // Prints point_list in quotes, for example Steps(point_list='p', orientation=90.0,
            // distance=120, duration=30).
            return "Steps(point_list='" + this.point_list + "', orientation=" + this.orientation + ", distance=" + this.distance + ", duration=" + this.duration + ')';
        }
    }
}
