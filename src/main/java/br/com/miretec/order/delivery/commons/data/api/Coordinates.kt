/*
 * Latitude and longitude pair; either may be absent or null.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Coordinates(
    val latitude: Double?,
    val longitude: Double?
)
