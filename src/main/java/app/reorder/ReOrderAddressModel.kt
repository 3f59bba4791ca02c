/*
 * Reorder merchant address: city, country, state, street name and coordinates are required, and
 * the other fields may be null.
 */
package app.reorder

data class ReOrderAddressModel(
    val establishment: String?,
    val city: String,
    val country: String,
    val neighborhood: String?,
    val state: String,
    val streetName: String,
    val streetNumber: String?,
    val coordinates: Cart,
    val reference: String?,
    val complement: String?
)
