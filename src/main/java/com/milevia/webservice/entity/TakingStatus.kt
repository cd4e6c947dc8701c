/*
 * Holds one mutable Int type; no range is checked at construction.
 */
package com.milevia.webservice.entity

data class TakingStatus(var type: Int)
