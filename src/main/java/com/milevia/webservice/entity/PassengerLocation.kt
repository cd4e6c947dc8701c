/*
 * Wraps one GpsUploadRequest.Message.Point in a mutable property, compared by value.
 */
package com.milevia.webservice.entity

data class PassengerLocation(var p: GpsUploadRequest.Message.Point)
