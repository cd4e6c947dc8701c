/*
 * Stores one destination as a latitude and longitude pair.
 */
package com.milevia.baseapp.mvvm.model.data.bean.order

data class Destination (var lat:Double, var lng:Double)
