/*
 * Data holder for one named map point, tagged as origin or destination, with a description.
 */
package com.milevia.baseapp.mvvm.model.util.map.util;

import com.amap.api.maps.model.LatLng;

/**
 * 地图上的定位点
 */
public class LocationVO {

    /**
     * 定位点的位置
     */
    public LatLng location;
    /**
     * 定位点的名称
     */
    public String name;
    /**
     * 类型：起点or终点
     */
    public LocationVOType type;
    /**
     * 定位点描述信息
     */
    public String description;

    /**
     * Stores the arguments without checks, so any of them may be null. The fields are public and
     * mutable, so the getters return whatever was last assigned.
     */
    public LocationVO(LatLng location, String name, LocationVOType type, String description) {
        this.location = location;
        this.name = name;
        this.type = type;
        this.description = description;
    }

    public enum LocationVOType {
        /**
         * 起点
         */
        ORIGIN,
        /**
         * 终点
         */
        DEST
    }

    public String getName() {
        return name;
    }

    public LatLng getLocation() {
        return location;
    }

    public String getDescription() {
        return description;
    }

    public LocationVOType getType() {
        return type;
    }
}
