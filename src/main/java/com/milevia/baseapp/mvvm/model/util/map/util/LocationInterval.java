/*
 * Ties the driver's work state to a location-update interval in milliseconds: 30000 when not
 * taking orders, 5000 while taking orders or navigating.
 */
package com.milevia.baseapp.mvvm.model.util.map.util;

public enum LocationInterval {
    NOT_TAKING_ORDER("不是听单", 30 * 1000),
    TAKING_ORDER("听单中", 5 * 1000),
    ORDER_NAVI("导航中", 5 * 1000);

    private String msg;
    private int interval; //定位间隔

    LocationInterval(String msg, int interval) {
        this.msg = msg;
        this.interval = interval;
    }

    public final static LocationInterval[] getAll() {
        return new LocationInterval[]{
                NOT_TAKING_ORDER,
                TAKING_ORDER,
                ORDER_NAVI
        };
    }

    public final int getInterval() {
        return interval;
    }

    /**
     * Changes the value on the shared enum constant, so every reader sees the change for the rest
     * of the process.
     */
    public final void setInterval(int interval) {
        this.interval = interval;
    }
}
