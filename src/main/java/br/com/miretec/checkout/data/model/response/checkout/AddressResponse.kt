/*
 * Describes an address as received in JSON. Wire keys such as addressId, compl and favorite map
 * onto the Kotlin names, and a nested LocationResponse holds the place itself. Only location is
 * non-nullable at the top level, so only it must be present.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressResponse(
    @field:Json(name = "addressId")
    val id: Long?,
    val uuid: String?,
    val streetNumberText: String?,
    val location: LocationResponse,
    @field:Json(name = "compl")
    val complement: String?,
    val reference: String?,
    val alias: String?,
    val establishment: String?,
    @field:Json(name = "favorite")
    val isFavorite: Boolean?
) {
    companion object

    /**
     * Here neighborhood, city and state are non-nullable, so JSON that lacks them or sets them to
     * null cannot be read into this type.
     */
    @JsonClass(generateAdapter = true)
    data class LocationResponse(
        @field:Json(name = "locationId")
        val id: Long?,
        val zipCode: Long?,
        @field:Json(name = "address")
        val street: String?,
        @field:Json(name = "district")
        val neighborhood: String,
        val city: String,
        val state: String,
        val country: String?,
        @field:Json(name = "lat")
        val latitude: Double?,
        @field:Json(name = "lon")
        val longitude: Double?,
        @field:Json(name = "requireCompl")
        val isComplementRequired: Boolean?
    )
}
