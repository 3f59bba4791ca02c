/*
 * Wraps one optional delivery-fee filter, read from the JSON key deliveryFee.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterResponse(
    @Json(name = "deliveryFee")
    val deliveryFee: DeliveryFeeFilterResponse?
)
