/*
 * Holds integer quality values for the street name and the neighborhood, each nullable.
 */
package br.com.miretec.webservice.response.address

data class AddressGeocodeQualityResponse(
    val streetName: Int?,
    val neighborhood: Int?
)
