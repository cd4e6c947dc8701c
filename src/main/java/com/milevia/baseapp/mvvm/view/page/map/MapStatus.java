/*
 * Lists the states of the map page, each with an event id, a message and a navigation destination
 * id. Companion2.fromEventId maps an event id back to a state, and it is reached through the
 * static companion instance. SHOW_NAVI and SHOW_EMPTY share the same destination. fromEventId
 * checks only SHOW_MAP and SHOW_NAVI, so id 3 takes the fallback path and returns SHOW_MAP.
 */
package com.milevia.baseapp.mvvm.view.page.map;

import com.milevia.driver.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public enum MapStatus {
    SHOW_MAP(1, "展示地图", R.id.mapFragment),

    SHOW_NAVI(2,"展示导航", R.id.naviFragment),

    SHOW_EMPTY(3,"空",R.id.naviFragment);


;
    private final int eventId;
    private final String msg;
    private final int destinationId;

    public final int getEventId() {
        return this.eventId;
    }

    /**
     * Returns the same value as getEventId.
     */
    public final int getEventIdValue() {
        return this.eventId;
    }

    public final String getMsg() {
        return this.msg;
    }

    MapStatus(int eventId, String msg,int destinationId) {
        this.eventId = eventId;
        this.msg = msg;
        this.destinationId = destinationId;
    }

    /**
     * Builds a new array on each call, in declaration order, so callers may modify the array
     * without affecting others.
     */
    public static final MapStatus[] allStatuses() {
        return new MapStatus[]{
                SHOW_MAP,
                SHOW_NAVI,
                SHOW_EMPTY
        };
    }

    public static final class Companion2 {
        public Companion2() {
        }

        // Unknown event ids fall back to SHOW_MAP
        @NotNull
        public final MapStatus fromEventId(int id) {
            MapStatus status;
            // Only ids 1 and 2 are matched explicitly; every other id, including 3, reaches the
            // final else.
            if(id == MapStatus.SHOW_MAP.getEventId()) {
                status = MapStatus.SHOW_MAP;
            } else {
                if(id == MapStatus.SHOW_NAVI.getEventId()) {
                    status = MapStatus.SHOW_NAVI;
                } else {
                    status = MapStatus.SHOW_MAP;
                }
            }

            return status;
        }

        public Companion2(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Shared stateless instance; the marker constructor just forwards to the no-argument one.
     */
    public static final MapStatus.Companion2 companion = new Companion2((DefaultConstructorMarker)null);
}
