/*
 * Holds a city name with its state, neither one nullable.
 */
package br.com.miretec.webservice.response.address

data class CityResponse(
    val name: String,
    val state: String
)
