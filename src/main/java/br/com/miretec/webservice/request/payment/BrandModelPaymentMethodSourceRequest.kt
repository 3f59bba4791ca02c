/*
 * Card brand details for a payment method: id, name and description required, regex optional.
 */
package br.com.miretec.webservice.request.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandModelPaymentMethodSourceRequest(
    val id: String,
    val name: String,
    val regex: String?,
    val description: String,
)
