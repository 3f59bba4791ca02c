/*
 * Request body with a required source and amount and a nullable paymentMethod that must still be
 * passed; the five fields after them default to null when omitted.
 */
package br.com.miretec.webservice.request.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentSourceRequest(
    val source: String,
    val paymentMethod: PaymentMethodSourceRequest?,
    val amount: AmountSourcePaymentRequest,
    val token: PaymentToken? = null,
    val cardToken: PaymentCardToken? = null,
    val card: PaymentCard? = null,
    val details: PaymentOfflineDetails? = null,
    val additionalData: Map<String, String>? = null
)
