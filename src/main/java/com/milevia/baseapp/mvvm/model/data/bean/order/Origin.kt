/*
 * Holds a single latitude and longitude point as doubles.
 */
package com.milevia.baseapp.mvvm.model.data.bean.order

data class Origin(
    var lat: Double,
    var lng: Double
)
