/*
 * Moshi's generated adapter reads debit payment JSON, where cardNumber may be null.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PaymentDebitResponse(
    val cardNumber: String?
)
