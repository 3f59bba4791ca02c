/*
 * Holds a merchant's nullable timezone string.
 */
package checkout.model

data class MerchantAddressModel(
    val timezone: String?
)
