/*
 * One payment option linked to a payment type; po_id and supportDebit default to 0 and false when
 * omitted.
 */
package com.evvedex.movilepaysdk.model

data class EvveDexOrderPaymentOptionEntity(
    val paymentTypeId: Long,
    val po_code: String,
    val po_description: String,
    val digitalWallets: List<String>,
    val creditCardRegex: String,
    val gateway: String,
    val gatewayOptions: Map<String, String>,
    val po_id: Long = 0,
    val supportDebit: Boolean = false
)
