/*
 * Pairs an order_no with a batch_no; both strings are required.
 */
package com.milevia.webservice.entity

data class UploadAudioFileEntity(var order_no: String, var batch_no: String)
