/*
 * Holds a geocoded address: nullable text parts, coordinates and quality scores, each null when
 * the input omits it.
 */
package br.com.miretec.address.data.datasource.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressGeocodeResponse(
    val streetName: String?,
    val streetNumber: String?,
    val neighborhood: String?,
    val city: String?,
    val state: String?,
    val country: String?,
    val coordinates: AddressGeocodeCoordinatesResponse?,
    val postalCode: String?,
    val quality: AddressGeocodeQualityResponse?
)
