/*
 * Bundles a merchant profile with its card stack, which may be null.
 */
package app.merchant.profile

data class MerchantProfileModelWrapper(
    val merchantProfileModel: MerchantProfileModel,
    val cardStackModel: CardstackModel?
)
