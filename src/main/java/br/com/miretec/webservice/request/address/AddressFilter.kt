/*
 * Optional criteria for an address lookup: a location id, coordinates, or a zip code as a number
 * or string. Every field defaults to null, so any subset can be given.
 */
package br.com.miretec.webservice.request.address

data class AddressFilter(
    val locationId: Long? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val zipCode: Long? = null,
    val zipCodeString: String? = null
)
