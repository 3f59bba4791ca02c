/*
 * Sends merchant-reputation analytics to the FASTER and AMPLITUDE providers. One call sends a view
 * event for a store identifier. The other sends a callback event that flattens the loaded
 * ReputationData into indicator names, a participant flag and the store id. Both calls pass the
 * same two positional booleans after the provider list.
 */
package reputation.analytics

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.common.orFalse
import merchant.reputation.CallbackMerchantReputation
import merchant.reputation.ViewMerchantReputation
import reputation.ReputationData

class ReputationTracker(
    private val analytics: AnalyticsTracker
) : ReputationCallback {
    override fun sendEvent(frnUuid: String) {
        analytics.sendEvent(
            event = ViewMerchantReputation(frnUuid = frnUuid),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE),
            true,
            false
        )
    }

    override fun callbackMerchantReputation(
        succeed: Boolean,
        errorDescription: String?,
        reputationData: ReputationData?
    ) {
        // Each indicator is reported by its name, or as null when either the data or that
        // indicator is missing. A call without data therefore sends null for every indicator.
        val cancellationIndicator = reputationData?.cancellationIndicator?.name
        val delayIndicator = reputationData?.delayIndicator?.name
        val reviewIndicator = reputationData?.reviewIndicator?.name
        val ticketIndicator = reputationData?.ticketIndicator?.name
        val scoreIndicator = reputationData?.scoreIndicator?.name
        val isSuperRestaurant = reputationData?.participant.orFalse()
        // The store id comes from the data itself, so a call without data reports a null frnUuid.
        val frnUuid = reputationData?.storeId

        analytics.sendEvent(
            event = CallbackMerchantReputation(
                cancellationIndicator = cancellationIndicator,
                delayIndicator = delayIndicator,
                reviewIndicator = reviewIndicator,
                ticketIndicator = ticketIndicator,
                scoreIndicator = scoreIndicator,
                isSuperRestaurant = isSuperRestaurant,
                succeed = succeed,
                errorDescription = errorDescription,
                frnUuid = frnUuid
            ),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE),
            true,
            false
        )
    }
}
