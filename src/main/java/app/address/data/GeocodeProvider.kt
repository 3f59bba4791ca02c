/*
 * Pairs a geocoding provider name with its geocode session id as an immutable value.
 */
package app.address.data

data class GeocodeProvider(val provider: String, val geocodeSessionId: String)
