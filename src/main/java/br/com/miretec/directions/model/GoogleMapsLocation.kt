/*
 * Latitude and longitude of a result; either may be null.
 */
package br.com.miretec.directions.model

data class GoogleMapsLocation(
    val lat: Double?,
    val lng: Double?
)
