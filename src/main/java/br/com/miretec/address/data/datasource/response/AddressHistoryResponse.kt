/*
 * Holds one address record read from JSON, with every field nullable so a missing or null key
 * gives null; the JSON key "id" fills uuid, and the JsonClass annotation makes Moshi use
 * AddressHistoryResponseJsonAdapter for this type.
 */
package br.com.miretec.address.data.datasource.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressHistoryResponse(
    @Json(name = "id")
    val uuid: String?,
    val country: String?,
    val state: String?,
    val city: String?,
    val coordinates: AddressCoordinates?,
    val neighborhood: String?,
    val streetName: String?,
    val streetNumber: String?,
    val postalCode: String?,
    val reference: String?,
    val complement: String?,
    val alias: String?,
    val establishment: String?,
    val externalId: Int?,
    val favorite: Boolean?,
    val locationId: Int?,
)
