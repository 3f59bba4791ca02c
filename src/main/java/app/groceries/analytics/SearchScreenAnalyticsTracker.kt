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
        // Of the arguments, only accessPoint reaches the event; historyAvailable is sent as 0.
        analytics.sendEvent(
            ViewGroceriesSearchScreen(
                historyAvailable = 0,
                accessPoint = accessPoint,
            ),
            listOf(ProviderType.FASTER),
        )
    }
}
