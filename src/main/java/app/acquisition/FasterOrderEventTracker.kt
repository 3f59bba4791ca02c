/*
 * Reports order events as audit events to the FASTER provider, with two gates. The whole list is
 * skipped unless audit events are enabled in the promotions config. Each event is then sent only
 * when its own isActive flag is set, carrying its id, the order id and its frequency.
 */
package app.acquisition

import app.analytics.events11.BaseAnalyticsEvent
import appsflyer.audit.AppsflyerAuditEvent
import analytics11.AnalyticsTracker
import analytics11.ProviderType
import promotions.config.PromotionsConfig

class FasterOrderEventTracker(
    private val analytics: AnalyticsTracker,
    private val acquisitionRemoteConfigService: PromotionsConfig
) : FasterOrderEventSender {

    override fun trackOrderEvents(events: List<BaseAnalyticsEvent>, orderId: String) {
        if (acquisitionRemoteConfigService.isAuditEventsEnabled()) {
            events.forEach {
                trackEvent(it, orderId)
            }
        }
    }

    private fun trackEvent(event: BaseAnalyticsEvent, orderId: String) {
        if (event.isActive) {
            analytics.sendEvent(
                AppsflyerAuditEvent(event.id, orderId, event.frequency),
                listOf(
                    ProviderType.FASTER
                )
            )
        }
    }
}
