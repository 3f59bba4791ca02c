package analytics5

import analytics11.ProviderType
import app.express.CallbackExpressAvailability

/**
 * A thin analytics tracker that specifically handles express availability events.
 * Only sends events to Faster.
 */
class AnalyticsTracker(private val analytics: analytics11.AnalyticsTracker) : Tracker {

    /**
     * Built once on first use and reused for every event. FASTER is the only provider here.
     */
    private val providers: List<ProviderType> by lazy {
        listOf(ProviderType.FASTER)
    }

    override fun track(isAvailable: Boolean, errorDescription: String?) {
        val event = CallbackExpressAvailability(isAvailable, errorDescription)
        analytics.sendEvent(event, providers)
    }
}
