/*
 * Request models for a checkout address and its location. Moshi reads and writes the id under the
 * JSON key addressId and the complement under compl. The defaults on reference, complement and
 * dropPointId let JSON omit those keys. The location is the one property that cannot be null.
 */
package br.com.miretec.checkout.data.model.request.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressRequest(
    @field:Json(name = "addressId") val id: Long?,
    val uuid: String?,
    val streetNumberText: String?,
    val reference: String? = null,
    @field:Json(name = "compl") val complement: String? = null,
    val location: LocationRequest,
    val dropPointId: String? = null
) {

    /**
     * The street name, city and state cannot be null, so the adapter fails when they are absent or
     * null.
     */
    @JsonClass(generateAdapter = true)
    data class LocationRequest(
        val zipCode: Long?,
        @field:Json(name = "address") val streetName: String,
        @field:Json(name = "district") val neighborhood: String?,
        val city: String,
        val state: String,
        val country: String?,
        @field:Json(name = "lat") val latitude: Double?,
        @field:Json(name = "lon") val longitude: Double?
    )

    companion object
}
