/*
 * Request payload for an address, serialized by Moshi, where every field may be null and only
 * provider has a default, null, so it may be omitted from JSON.
 */
package br.com.miretec.address.data.datasource.request

import br.com.miretec.address.data.datasource.response.AddressCoordinates
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressRequest(
    val streetName: String?,
    val streetNumber: String?,
    val neighborhood: String?,
    val country: String?,
    val city: String?,
    val state: String?,
    val coordinates: AddressCoordinates?,
    val postalCode: String?,
    val reference: String?,
    val complement: String?,
    val alias: String?,
    val establishment: String?,
    val provider: String? = null
)
