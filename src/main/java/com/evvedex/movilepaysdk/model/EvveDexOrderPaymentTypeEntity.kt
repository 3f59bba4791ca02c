/*
 * Payment type identified by pt_code; pt_id defaults to 0 when omitted.
 */
package com.evvedex.movilepaysdk.model

data class EvveDexOrderPaymentTypeEntity(
    val pt_id: Long = 0,
    val pt_code: String,
    val pt_description: String
)
