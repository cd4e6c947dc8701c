/*
 * Holds one mutable order_id string; data class equality compares it by value.
 */
package com.milevia.webservice.entity

data class NewOrderNotice(var order_id: String)
