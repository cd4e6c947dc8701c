/*
 * Holds a driver_id and a date, both nullable, mutable strings.
 */
package com.milevia.webservice.entity

data class UploadLogFileEntity(var driver_id: String?, var date: String?)
