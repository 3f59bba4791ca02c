/*
 * Holds six nullable address text fields, from street name to postal code.
 */
package br.com.miretec.address.data.datasource.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressGeohashResponse(
    val streetName: String?,
    val neighborhood: String?,
    val city: String?,
    val state: String?,
    val country: String?,
    val postalCode: String?
)
