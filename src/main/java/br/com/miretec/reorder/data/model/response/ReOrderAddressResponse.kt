/*
 * Address inside a reorder response, read by a generated Moshi adapter; city, country, state,
 * streetName and coordinates are required, and the other fields may be null or absent.
 */
package br.com.miretec.reorder.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReOrderAddressResponse(
    val establishment: String? = null,
    val city: String,
    val country: String,
    val neighborhood: String?,
    val state: String,
    val streetName: String,
    val streetNumber: String?,
    val coordinates: ReOrderCoordinatesResponse,
    val reference: String?,
    val complement: String?
)
