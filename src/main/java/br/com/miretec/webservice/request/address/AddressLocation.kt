/*
 * Latitude and longitude of an address point, each a nullable Double.
 */
package br.com.miretec.webservice.request.address

data class AddressLocation(
    val lat: Double?,
    val lng: Double?
)
