/*
 * Turns selection, action, result and metric reports into event objects and forwards each one to
 * the injected AnalyticsTracker, always targeting the AMPLITUDE and FASTER providers. The methods
 * keep no state between calls, so they can be called in any order.
 */
package app.tracking9

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.tracking9.events.ActionEvent
import app.tracking9.events.Gateway
import app.tracking9.events.MetricEvent
import app.tracking9.events.ResultEvent
import app.tracking9.events.SelectionEvent

class SelectionEventTracker(private val analytics: AnalyticsTracker) : Gateway {
    override fun trackSelection(accessPoint: String, selectionType: String, success: Boolean, cacheHit: Number?) {
        analytics.sendEvent(SelectionEvent(accessPoint, selectionType, success, cacheHit), listOf(ProviderType.AMPLITUDE, ProviderType.FASTER))
    }

    override fun trackAction(action: String, reference: String?) {
        analytics.sendEvent(ActionEvent(action, reference), listOf(ProviderType.AMPLITUDE, ProviderType.FASTER))
    }

    override fun trackResult(
        didSucceed: String,
        success: Number?,
        errorMessage: String?,
        previouslyResolved: String?
    ) {
        // Only previouslyResolved is normalized: it is lowercased, so "Yes" becomes "yes", and a
        // null stays null and is passed on as null.
        val previouslyResolvedFormatted = previouslyResolved?.lowercase()
        analytics.sendEvent(
            ResultEvent(didSucceed, success, errorMessage, previouslyResolvedFormatted),
            listOf(ProviderType.AMPLITUDE, ProviderType.FASTER))
    }

    override fun trackMetric(value: Number?, unit: String?, componentName: String?) {
        analytics.sendEvent(MetricEvent(value, unit, componentName), listOf(ProviderType.AMPLITUDE, ProviderType.FASTER))
    }
}
