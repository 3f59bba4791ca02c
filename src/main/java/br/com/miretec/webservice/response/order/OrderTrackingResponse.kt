/*
 * Holds a latitude and a longitude, either of which may be null.
 */
package br.com.miretec.webservice.response.order

data class OrderTrackingResponse(
    val latitude: Double?,
    val longitude: Double?
)
