package app.groceries.analytics

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import groceries.ViewGroceriesSearchScreen

/**
 * Sends the search screen event only to the FASTER provider.
 */
class SearchScreenAnalyticsTracker(
    private val analytics: AnalyticsTracker,
) : SearchScreenTracker {
    override fun viewGroceriesSearchScreen(
        historyAvailable: Number?,
        suggestionAvailable: Number?,
        accessPoint: String,
        id: String?,
    ) {
        // The event has no id field, so id is not sent; a missing historyAvailable is sent as 0.
        analytics.sendEvent(
            ViewGroceriesSearchScreen(
                historyAvailable = historyAvailable ?: 0,
                suggestionAvailable = suggestionAvailable,
                accessPoint = accessPoint,
            ),
            listOf(ProviderType.FASTER),
        )
    }
}
