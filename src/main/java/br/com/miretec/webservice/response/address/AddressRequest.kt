/*
 * Holds the parts of an address to send, with every field nullable, so any part, including the
 * coordinates, may be left out.
 */
package br.com.miretec.webservice.response.address

data class AddressRequest(
    val streetName: String?,
    val streetNumber: String?,
    val neighborhood: String?,
    val country: String?,
    val city: String?,
    val state: String?,
    val coordinates: NewAddressCoordinates?,
    val postalCode: String?,
    val reference: String?,
    val complement: String?,
    val alias: String?
)
