package br.com.miretec.webservice.response.payment

/**
 * Without JsonClass this type has no generated adapter, and both coordinates may be null.
 */
data class LatLon(
    val latitude: Double?,
    val longitude: Double?
) {
}
