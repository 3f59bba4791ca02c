/*
 * One labelled use of a subscription, with optional banners and rules.
 */
package subscription

data class SubscriptionMetadataUses(
    val label: String,
    val banners: List<String>?,
    val rules: List<String>
)
