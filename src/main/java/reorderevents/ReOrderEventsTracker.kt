package reorderevents

import analytics11.AnalyticsTracker
import analytics11.ProviderType.AMPLITUDE
import analytics11.ProviderType.FASTER
import app.analytics.events6.TrackingEvent
import app.order.status2.PlaceOrderResult

/**
 * Sends the reorder events: the section a reorder starts from, and how the reorder ended there.
 */
class ReOrderEventsTracker(private val analytics: AnalyticsTracker) : ReOrderEventsRouter {

    override fun trackSection(section: String) {
        analytics.sendEvent(ReOrderSectionEvent(section), listOf(FASTER, AMPLITUDE))
    }

    override fun trackResult(result: PlaceOrderResult, section: String) {
        analytics.sendEvent(ReOrderResultEvent(result, section), listOf(FASTER, AMPLITUDE))
    }

    private class ReOrderSectionEvent(private val section: String) : TrackingEvent {
        override val id = "reorder_section"
        override val version = 0
        override val params get() = mapOf<String, Any?>("section" to section)
    }

    /**
     * The result goes out as its message, so failures read "Error: ..." and a success "Success".
     */
    private class ReOrderResultEvent(private val result: PlaceOrderResult, private val section: String) : TrackingEvent {
        override val id = "reorder_result"
        override val version = 0
        override val params get() = mapOf<String, Any?>(
            "result" to result.message,
            "success" to (result == PlaceOrderResult.SUCCESS),
            "section" to section
        )
    }
}
