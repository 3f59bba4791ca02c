/*
 * Holds a latitude and longitude pair as doubles, either of which may be null.
 */
package br.com.miretec.webservice.response.address

data class AddressGeocodeCoordinatesResponse(
    val latitude: Double?,
    val longitude: Double?
)
