/*
 * Holds a drop point's address parts, all nullable; only streetNumber can be reassigned after
 * construction.
 */
package app.cart

data class DropPointAddressModel(
    var streetNumber: Int?,
    val address: String?,
    val complement: String?,
    val district: String?,
    val city: String?,
    val state: String?,
    val country: String?,
    val reference: String?
)
