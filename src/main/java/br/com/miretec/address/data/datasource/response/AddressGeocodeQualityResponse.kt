/*
 * Holds nullable integer quality scores for street name and neighborhood.
 */
package br.com.miretec.address.data.datasource.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressGeocodeQualityResponse(
    val streetName: Int?,
    val neighborhood: Int?
)
