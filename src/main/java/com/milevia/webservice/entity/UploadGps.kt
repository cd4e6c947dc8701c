/*
 * Holds one mutable Boolean up; copy() and equals come from data class.
 */
package com.milevia.webservice.entity

data class UploadGps(var up: Boolean)
