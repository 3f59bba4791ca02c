/*
 * Holds the delivery payload Moshi maps from JSON: the scheduled time, duration and address are
 * non-null, while the other five fields are nullable.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryResponse(
    val expectedDeliveryTime: String,
    val expectedDeliveryTimeEnd: String?,
    val expectedDuration: Long,
    val driver: DriverResponse?,
    val estimatedTimeOfArrival: EstimatedTimeOfArrivalResponse?,
    val address: WaitingAddressResponse,
    val box: BoxResponse?,
    val updatedDeliveryTime: String?
)
