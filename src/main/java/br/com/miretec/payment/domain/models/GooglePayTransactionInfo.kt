/*
 * Four required string fields of a payment transaction, serialized to and from JSON through Moshi.
 */
package br.com.miretec.payment.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePayTransactionInfo(
    val currencyCode: String,
    val totalPrice: String,
    val totalPriceStatus: String,
    val countryCode: String
)
