/*
 * Carries order_no and reason, both required, plus match_driver, which may be null.
 */
package com.milevia.webservice.entity

data class RemoveOrderEntity(var order_no: String, var reason: String, var match_driver: String?)
