/*
 * Subscription dialog data from the API, with id, plan price and metadata.
 */
package subscription

import java.math.BigDecimal

data class SubscriptionDialogApiModel(
    val id: String,
    val planPriceInCents: BigDecimal,
    val metadata: SubscriptionMetadata
)
