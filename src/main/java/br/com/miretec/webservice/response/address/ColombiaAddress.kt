/*
 * One Colombian address: id, city, state, country and coordinates must be passed, while street,
 * postal and type fields default to empty strings.
 */
package br.com.miretec.webservice.response.address

data class ColombiaAddress(
    val id: Long,
    val city: String?,
    val state: String?,
    val country: String?,
    val streetName: String? = "",
    val streetNumber: String? = "",
    val neighborhood: String? = "",
    val coordinates: NewAddressCoordinates,
    val postalCode: String? = "",
    val dependentAddress: String? = "",
    val addressType: String? = ""
)
