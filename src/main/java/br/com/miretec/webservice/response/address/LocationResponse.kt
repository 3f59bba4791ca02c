package br.com.miretec.webservice.response.address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * district, city and state are required non-null strings; every other field may be absent or null.
 * The "address" key maps to street.
 */
@JsonClass(generateAdapter = true)
data class LocationResponse(
    @Json(name = "locationId")
    val locationId: Long?,
    @Json(name = "zipCode")
    val zipCode: Long?,
    @Json(name = "address")
    val street: String?,
    @Json(name = "district")
    val district: String,
    @Json(name = "city")
    val city: String,
    @Json(name = "state")
    val state: String,
    @Json(name = "country")
    val country: String?,
    @Json(name = "lat")
    val lat: Double?,
    @Json(name = "lon")
    val lon: Double?,
    @Json(name = "requireCompl")
    val requireCompl: Boolean?
) {
    /**
     * Not read from the JSON: the address type of the search that found this location, filled in
     * by the address service when the server sends none.
     */
    var addressType: String? = null
}
