/*
 * Describes one geocoded address: its text parts and postal code, with coordinates and quality as
 * nested objects, all nullable.
 */
package br.com.miretec.webservice.response.address

data class AddressGeocodeResponse(
    val streetName: String?,
    val streetNumber: String?,
    val neighborhood: String?,
    val city: String?,
    val state: String?,
    val country: String?,
    val coordinates: AddressGeocodeCoordinatesResponse?,
    val postalCode: String?,
    val quality: AddressGeocodeQualityResponse?
)
