/*
 * Carries only the merchant address timezone, which may be null.
 */
package merchant.model2

data class MerchantAddressModel(
    val timezone: String?
)
