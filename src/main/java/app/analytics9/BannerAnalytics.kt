/*
 * Builds banner print and click events from a WaitingCardStackBannerModel and sends them to the
 * analytics tracker. Prints go through trackOnce, which uses the per-order state in pendingEvents
 * to decide whether Amplitude is added. Clicks skip that state and always go to both providers.
 * The card-stack flag is read from WaitingSettings on every event.
 */
package app.analytics9

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.order.display.WaitingCardStackBannerModel
import app.order.event.ClickRenveTec
import app.order.event.PrintRenveTec
import app.waiting.remoteconfig.WaitingSettings

class BannerAnalytics(
    private val analytics: AnalyticsTracker,
    private val waitingRemoteConfigService: WaitingSettings
) : BannerTracker {

    /**
     * Maps an order id to the banner positions already sent to Amplitude. Entries are never
     * removed here, so the deduplication lasts as long as this instance.
     */
    private val pendingEvents: MutableMap<String, MutableList<String>> = mutableMapOf()

    // Amplitude only receives the first print of each banner position per order
    private fun trackOnce(key: String, event: PrintRenveTec) {
        // The list is mutable because Amplitude is appended only when this is the first print of
        // the position for the order.
        val provider = mutableListOf(ProviderType.FASTER)
        val banner = event.position
        if (pendingEvents.containsKey(key)) {
            // This is true only when the order's list exists and lacks this position. For example,
            // a second print of position p for order A goes to FASTER only, while a later print of
            // position q for order A still adds Amplitude.
            if (pendingEvents[key]?.contains(banner)?.not() == true) {
                pendingEvents.computeIfAbsent(key) { mutableListOf() }
                    .add(banner)
                provider.add(ProviderType.AMPLITUDE)
                analytics.sendEvent(event, provider)
            } else {
                analytics.sendEvent(event, provider)
            }
        } else {
            // This is the first print for this order, so its list is started with this position.
            pendingEvents.computeIfAbsent(key) { mutableListOf() }
                .add(banner)
            provider.add(ProviderType.AMPLITUDE)
            analytics.sendEvent(event, provider)
        }
    }

    override fun trackBannerWithOrder(orderId: String, banner: WaitingCardStackBannerModel) {
        val event = PrintRenveTec(
            position = banner.position.name,
            bannerType = banner.type.toEventName(),
            action = banner.action,
            title = banner.title,
            subtitle = banner.subtitle,
            bannerId = banner.id,
            isCardStack = waitingRemoteConfigService.isBannersCsEnabled()
        )
        trackOnce(orderId, event)
    }

    override fun trackBanner(banner: WaitingCardStackBannerModel) {
        val event = ClickRenveTec(
            position = banner.position.name,
            bannerType = banner.type.toEventName(),
            action = banner.action,
            title = banner.title,
            subtitle = banner.subtitle,
            bannerId = banner.id,
            isCardStack = waitingRemoteConfigService.isBannersCsEnabled()
        )

        // Clicks are not deduplicated, so every click reaches both providers.
        val provider = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        analytics.sendEvent(event, provider)
    }
}
