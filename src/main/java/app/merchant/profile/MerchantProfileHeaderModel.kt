/*
 * Header state for a merchant profile: favorite flag and share link id.
 */
package app.merchant.profile

data class MerchantProfileHeaderModel(
    val isFavorite: Boolean,
    val shareLinkId: String
)
