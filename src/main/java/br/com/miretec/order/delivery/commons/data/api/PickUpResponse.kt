/*
 * Holds the expected pickup time text and the address for a pickup.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PickUpResponse(
    val expectedPickupTime: String,
    val address: WaitingAddressResponse
)
