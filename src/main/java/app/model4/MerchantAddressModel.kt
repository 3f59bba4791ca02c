/*
 * Holds a merchant's postal address as non-null plain string fields.
 */
package app.model4

data class MerchantAddressModel(
    val streetName: String,
    val streetNumber: String,
    val neighborhood: String,
    val city: String,
    val state: String,
    val zipcode: String,
)
