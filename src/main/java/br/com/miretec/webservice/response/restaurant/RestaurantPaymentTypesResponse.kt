/*
 * Holds one payment type with its nested payment options; every property is nullable.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestaurantPaymentTypesResponse(
    val code: String?,
    val creditCard: Boolean?,
    val description: String?,
    val localeKey: String?,
    val paymentOptions: List<RestaurantPaymentOptionResponse>?,
    val userAllowed: Boolean?
)
