/*
 * Wraps a nullable list of address components for a response.
 */
package br.com.miretec.directions.model

data class GoogleMapsResponseAddressComponents(
    val address_components: List<GoogleMapsResponseAddressComponent>?
)
