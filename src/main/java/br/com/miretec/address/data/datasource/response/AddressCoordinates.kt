/*
 * Holds latitude and longitude, each null when the JSON lacks it.
 */
package br.com.miretec.address.data.datasource.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressCoordinates(
    val latitude: Double?,
    val longitude: Double?
)
