package br.com.miretec.address.legacy.data

/**
 * The embedded room entity of Location
 */
data class EmbeddedLocation(
    val locationId: Long?,
    val zipCode: Long,
    val street: String?,
    val district: String?,
    val city: String,
    val state: String,
    val addressType: String,
    val dependentAddress: String,
    val country: String,
    val lat: Double?,
    val lon: Double?,
    val vicinity: String
)
