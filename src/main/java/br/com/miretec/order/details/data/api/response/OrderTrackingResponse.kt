/*
 * Holds one tracking reading decoded from JSON, and every field is nullable.
 */
package br.com.miretec.order.details.data.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderTrackingResponse(
    val latitude: Double?,
    val longitude: Double?,
    val deliveryEtaEnd: Int?,
    val trackDate: String?
)
