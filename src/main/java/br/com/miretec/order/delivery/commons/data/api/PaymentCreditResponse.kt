/*
 * Moshi's generated adapter reads credit payment JSON, where cardNumber may be null.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PaymentCreditResponse(
    val cardNumber: String?
)
