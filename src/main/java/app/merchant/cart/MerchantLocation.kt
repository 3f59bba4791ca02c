/*
 * Holds a merchant address where city, state and country are required and the rest optional.
 */
package app.merchant.cart

data class MerchantLocation(
    val zipCode: Long?,
    val street: String?,
    val district: String?,
    val city: String,
    val state: String,
    val country: String,
    val lat: Double?,
    val lon: Double?,
    val timezone: String? = null
)
