/*
 * Pairs a payment method type's name with its description for Moshi.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodType(
    val name: String,
    val description: String
)
