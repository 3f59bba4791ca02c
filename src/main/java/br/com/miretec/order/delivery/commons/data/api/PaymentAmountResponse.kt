/*
 * Moshi's generated adapter reads a payment amount as a currency string plus a Long value.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PaymentAmountResponse(
    val currency: String,
    val value: Long
)
