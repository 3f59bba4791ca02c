/*
 * Gathers app-opened events from every injected supplier and sends each one to AppsFlyer alone,
 * with a cache window taken from remote config. invoke collects first and then sends. Suppliers
 * that return null add nothing, so an empty set or all-null results sends no events.
 */
package app.acquisition

import analytics11.AnalyticsTracker
import analytics11.CacheConfig
import analytics11.ProviderType
import app.analytics.events11.AppOpenedEvent
import promotions.config.PromotionsConfig
import java.util.concurrent.TimeUnit

internal class AppOpenedTrackerImpl(
    private val analytics: AnalyticsTracker,
    private val getIfoodAppOpenedEventUseCase: Set<@JvmSuppressWildcards PurchaseOrderDataSupplier>,
    private val acquisitionRemoteConfigService: PromotionsConfig
) : AppOpenedTracker {

    private fun collectOpenedEvents(): List<AppOpenedEvent> {
        val events = mutableListOf<AppOpenedEvent>()
        // map is used only for its side effect. Each supplier is called once, in the set's
        // iteration order.
        getIfoodAppOpenedEventUseCase.map { it()?.let { event -> events.add(event) } }
        return events
    }

    private fun trackAppsFlyerEvents(events: List<AppOpenedEvent>) {
        val cacheAppOpenedMinutes = acquisitionRemoteConfigService.getCacheAppOpenedMinutes()
        // A null minutes value stays null. Otherwise it is converted to milliseconds, so 5 minutes
        // becomes 300000. The event id serves as the cache key.
        val cacheInMillis = when (cacheAppOpenedMinutes) {
            null -> cacheAppOpenedMinutes
            else -> TimeUnit.MINUTES.toMillis(cacheAppOpenedMinutes)
        }
        events.forEach { appOpenedEvent ->
            analytics.sendEvent(
                event = appOpenedEvent,
                providers = listOf(ProviderType.APPSFLYER),
                cacheConfig = CacheConfig.cacheableEvent(appOpenedEvent.id, cacheInMillis)
            )
        }
    }

    override fun invoke() = trackAppsFlyerEvents(collectOpenedEvents())
}
