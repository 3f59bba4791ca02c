/*
 * Holds a latitude/longitude pair as nullable Doubles, so a missing or null key reads as null.
 */
package br.com.miretec.address.data.datasource.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressLocation(
    val lat: Double?,
    val lng: Double?,
)
