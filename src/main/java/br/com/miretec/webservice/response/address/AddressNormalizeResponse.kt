/*
 * Holds a normalized address with flat latitude and longitude; street number and postal code use
 * snake_case names, unlike AddressGeocodeResponse.
 */
package br.com.miretec.webservice.response.address

data class AddressNormalizeResponse(
    val state: String?,
    val city: String?,
    val neighborhood: String?,
    val route: String?,
    val street_number: String?,
    val postal_code: String?,
    val latitude: Double?,
    val longitude: Double?
)
