/*
 * Data class holding integers ty and tr and boolean ac, all mutable.
 */
package com.milevia.webservice.entity

data class EventTypeEntity(
    var ty: Int,
    var tr: Int,
    var ac: Boolean
)
