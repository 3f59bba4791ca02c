/*
 * Models a payment type: a required code, an optional description, and nested payment options that
 * default to null.
 */
package br.com.miretec.webservice.response.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentTypeResponse(
    val code: String,
    val description: String?,
    val paymentOptions: List<PaymentOptionResponse>? = null
)
