/*
 * Chooses which info bubble, if any, is drawn beside a driver's car marker.
 */
package com.milevia.baseapp.mvvm.model.util.map.util;

/**
 * 司机车辆气泡类型
 */
public enum DriverCarVO$BubbleType {
    SHOW_CAR_NO_BUBBLE,//只显示车辆，无气泡
    SHOW_ROUTE_DISTANCE_AND_TIME,//显示跑单距离&时间
    SHOW_WAITING_TIME, //显示等待时间
    SHOW_WAITING_TIME_AND_MONEY,//显示等待时间&等待金额
    SHOW_SPECIAL_ROUTE_DISTANCE_AND_TIME_AND_MONEY;//显示专车跑单距离时间&金额
}
