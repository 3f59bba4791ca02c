/*
 * Wraps a nullable AddressGeometry under the key "geometry", so a missing or null key gives null.
 */
package br.com.miretec.address.data.datasource.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CityLocationGeometry(
    val geometry: AddressGeometry?,
)
