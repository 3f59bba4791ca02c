/*
 * Holds a payment method type's required name and optional description.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodTypeResponse(
    val name: String,
    val description: String?,
)
