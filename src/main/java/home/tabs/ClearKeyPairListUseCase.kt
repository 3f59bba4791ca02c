package home.tabs

/**
 * Tracks a click on each bottom-bar tab. Declared from its only implementation,
 * [TabClickEventsRouter], and its caller [TabClickTracker].
 */
interface ClearKeyPairListUseCase {
    fun trackExpress()
    fun trackSearch()
    fun trackFeed()
    fun trackHome()
    fun trackOrders()
    fun trackProfile()
}
