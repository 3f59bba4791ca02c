/*
 * Contract for reporting a groceries search screen view; only accessPoint is required.
 */
package app.groceries.analytics

interface SearchScreenTracker {
    fun viewGroceriesSearchScreen(
        historyAvailable: Number? = null,
        suggestionAvailable: Number? = null,
        accessPoint: String,
        id: String? = null,
    )
}
