/*
 * Holds a geographic position as a latitude and longitude pair.
 */
package br.com.miretec.order.delivery.commons.domain.model

/**
 * Either coordinate may be null, so callers must handle absence.
 */
data class Coordinates(
    val latitude: Double?,
    val longitude: Double?
)
