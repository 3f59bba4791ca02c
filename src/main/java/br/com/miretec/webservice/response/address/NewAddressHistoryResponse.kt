/*
 * Holds one address history entry; Gson reads the JSON key "id" into uuid, and every field,
 * coordinates included, is nullable, so absent values can be held as null.
 */
package br.com.miretec.webservice.response.address

import com.google.gson.annotations.SerializedName

data class NewAddressHistoryResponse(
    @SerializedName("id")
    val uuid: String?,
    val country: String?,
    val state: String?,
    val city: String?,
    val coordinates: NewAddressCoordinates?,
    val neighborhood: String?,
    val streetName: String?,
    val streetNumber: String?,
    val postalCode: String?,
    val reference: String?,
    val complement: String?,
    val alias: String?,
    val externalId: Int?,
    val favorite: Boolean?,
    val locationId: Int?
)
