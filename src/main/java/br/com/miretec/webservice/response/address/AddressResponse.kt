/*
 * Describes an address as the server's JSON carries it, with every field optional except the
 * nested location; the JSON keys id and compl fill the uuid and complement properties.
 */
package br.com.miretec.webservice.response.address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressResponse(
    @Json(name = "id")
    val uuid: String?,
    @Json(name = "addressId")
    val addressId: Long?,
    @Json(name = "streetNumber")
    val streetNumber: String?,
    @Json(name = "location")
    val location: LocationResponse,
    @Json(name = "compl")
    val complement: String?,
    @Json(name = "reference")
    val reference: String?,
    @Json(name = "alias")
    val alias: String?,
    @Json(name = "establishment")
    val establishment: String?,
    @Json(name = "favorite")
    val favorite: Boolean?
)
