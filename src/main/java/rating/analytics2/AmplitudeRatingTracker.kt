/*
 * Reports positive and negative ratings to both Amplitude and FASTER, mapping positive to a
 * CallbackSubscriptionFastPurchase event and negative to a ViewSubscriptionFastPurchase event,
 * each carrying the value as planPrice.
 */
package rating.analytics2

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import subscription.events.CallbackSubscriptionFastPurchase
import subscription.events.ViewSubscriptionFastPurchase

class AmplitudeRatingTracker(
    private val analytics: AnalyticsTracker
) : RatingTracker {

    override fun trackPositive(value: Double) {
        // aov is sent as zero in both events.
        analytics.sendEvent(
            CallbackSubscriptionFastPurchase(planPrice = value, aov = 0),
            listOf(ProviderType.AMPLITUDE, ProviderType.FASTER)
        )
    }

    override fun trackNegative(value: Double) {
        analytics.sendEvent(
            ViewSubscriptionFastPurchase(planPrice = value, aov = 0),
            listOf(ProviderType.AMPLITUDE, ProviderType.FASTER)
        )
    }
}
