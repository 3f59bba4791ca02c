/*
 * Another nullable latitude and longitude pair, shaped like AddressCoordinates.
 */
package br.com.miretec.address.data.datasource.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressGeocodeCoordinatesResponse(
    val latitude: Double?,
    val longitude: Double?,
)
