/*
 * Holds a latitude and longitude pair in which either value may be null.
 */
package br.com.miretec.webservice.response.address

data class NewAddressCoordinates(
    val latitude: Double?,
    val longitude: Double?
)
