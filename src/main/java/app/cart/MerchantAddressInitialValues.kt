/*
 * Initial merchant address values. Ids, country, number and complement default to null, and
 * coordinates must be passed explicitly, though they may be null.
 */
package app.cart

data class MerchantAddressInitialValues(
    val addressId: Long? = null,
    val locationId: Long? = null,
    val street: String,
    val district: String,
    val city: String,
    val state: String,
    val country: String? = null,
    val latitude: Double?,
    val longitude: Double?,
    val streetNumber: String? = null,
    val complement: String? = null
)
