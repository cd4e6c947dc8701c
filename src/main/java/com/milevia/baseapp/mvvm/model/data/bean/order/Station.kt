/*
 * A geographic point given as latitude and longitude.
 */
package com.milevia.baseapp.mvvm.model.data.bean.order

data class Station(
    var lat: Double,
    var lng: Double
)
