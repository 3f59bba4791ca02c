/*
 * Holds a place's name, id, address parts, coordinates and category; every field is nullable and
 * defaults to null, so any subset may be set.
 */
package app.places

data class PlaceDetail(
    val name: String? = null,
    val placeId: String? = null,
    val route: String? = null,
    val streetNumber: String? = null,
    val neighborhood: String? = null,
    val city: String? = null,
    val state: String? = null,
    val postalCode: String? = null,
    val country: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val category: String? = null
)
