/*
 * Moshi's generated adapter reads a payment method brand, where name must be non-null and the
 * other fields may be null.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PaymentMethodBrandResponse(
    val id: String?,
    val name: String,
    val description: String?,
    val image: String?
)
