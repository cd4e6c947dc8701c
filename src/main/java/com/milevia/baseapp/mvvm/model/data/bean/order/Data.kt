/*
 * Holds a route: destination, origin, a station list and optional waypoints.
 */
package com.milevia.baseapp.mvvm.model.data.bean.order

data class Data(var destination: Destination, var origin: Origin, var stations: ArrayList<Station>, var waypoints: ArrayList<Waypoint>?)
