package br.com.miretec.core.address.data

/**
 * @param country The country in which the address is located
 * @param state The state (uf) in which the address is located
 * @param neighborhood The neighborhood in which the address is located
 * @param street The street name
 * @param streetNumber The street number
 * @param zipCode The zip code
 * @param latitude The latitude
 * @param longitude The longitude
 * @param accurate true if the latitude and longitude is an accurate for the given address.
 * @param resultQuality The quality of this address
 */
data class Address(
    val country: String?,
    val state: String?,
    val city: String?,
    val neighborhood: String?,
    val street: String?,
    val streetNumber: String?,
    val zipCode: String?,
    val latitude: Double?,
    val longitude: Double?,
    val accurate: Boolean,
    val resultQuality: AddressResultQuality?
)
