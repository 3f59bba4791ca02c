/*
 * Bundles seven non-nullable yes/no flags for a merchant profile, so each must be set explicitly.
 */
package merchant.profile.model

data class MerchantAboutInfoData(
    val isGourmet: Boolean,
    val isSuperRestaurant: Boolean,
    val isNatureFriendlyMandatory: Boolean,
    val isNatureFriendlyOptional: Boolean,
    val isAcmeDelivery: Boolean,
    val isOwnTraceableDelivery: Boolean,
    val isNewMerchant: Boolean
)
