/*
 * Payment-area metadata nested in PaymentAreaRequest; walletId is the only property with a
 * default.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class PaymentAreaMetadataRequest(
    val supportedPaymentMethods: List<String>?,
    val localTimezone: String,
    val walletId: String? = null,
)
