/*
 * Holds a payment method's required name and description for JSON mapping.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodMethod(
        val name: String,
        val description: String
)
