/*
 * Holds a result's geometry; its location may be null.
 */
package br.com.miretec.directions.model

data class GoogleMapsGeometry(
    val location: GoogleMapsLocation?
)
