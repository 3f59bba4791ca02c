/*
 * Pairs a result's geometry with its address components; both are non-null.
 */
package br.com.miretec.directions.model

data class GoogleMapsResponse(
    val geometry: GoogleMapsGeometry,
    val addressComponents: GoogleMapsResponseAddressComponents
)
