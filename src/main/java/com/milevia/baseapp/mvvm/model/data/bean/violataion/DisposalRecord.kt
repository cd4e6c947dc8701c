/*
 * Holds one disposal record, pairing its numeric type, status and method each with a name string.
 */
package com.milevia.baseapp.mvvm.model.data.bean.violataion

/**
 * Every field is nullable and defaults to null, so a record can be built from any subset of
 * values.
 */
data class DisposalRecord(
    val disposal_time: String? = null,
    val disposal_no: String? = null,
    val disposal_type: Int? = null,
    val disposal_type_name: String? = null,
    val disposal_status: Int? = null,
    val disposal_status_name: String? = null,
    val disposal_method: Int? = null,
    val disposal_method_name: String? = null,
    val disposal_intensity: Int? = null,
    val driver_id: String? = null,
    val revoke_time: String? = null,
    val violation_disposal: String? = null)
