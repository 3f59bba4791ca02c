/*
 * Title, description and per-use details of a subscription.
 */
package subscription

data class SubscriptionMetadata(
    val title: String,
    val description: String,
    val uses: List<SubscriptionMetadataUses>
)
