/*
 * Implements ItemAnalyticsSink by wrapping each call's arguments in an event object and passing it
 * to the injected AnalyticsTracker. trackClick sends ClickExitFullscreen, trackImpression sends
 * ClickControlFullscreenVideo, trackEvent sends ClickMute and trackFeature sends ViewFullscreen.
 */
package app.analytics.items

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events9.ClickControlFullscreenVideo
import app.analytics.events9.ClickExitFullscreen
import app.analytics.events9.ClickMute
import app.analytics.events9.ViewFullscreen

/**
 * Simple analyticsTracker to track when events have occurred.
 */
class ItemAnalyticsTracker(
        private val analytics: AnalyticsTracker)
    : ItemAnalyticsSink {

    /**
     * Built on first use and shared by all four methods, so every event goes to the same two
     * providers.
     */
    private val defaultTypes by lazy { listOf(ProviderType.FASTER, ProviderType.AMPLITUDE) }

    override fun trackClick(origin: String?, time: Int?, contentId: String?) {
        analytics.sendEvent(ClickExitFullscreen(origin, time, contentId), providers = defaultTypes)
    }

    override fun trackImpression(clickType: String?, time: Int?, contentId: String?) {
        analytics.sendEvent(ClickControlFullscreenVideo(clickType, time, contentId), providers = defaultTypes)
    }

    override fun trackEvent(value: String?, merchantId: String?, action: String?, collection: String?, sort: Number?, title: String?) {
        // merchantId is passed last here, after title, so the argument order differs from this
        // method's parameter order.
        analytics.sendEvent(ClickMute(value, action, collection, sort, title, merchantId), providers = defaultTypes)
    }

    override fun trackFeature(feature: String, contentId: String) {
        analytics.sendEvent(ViewFullscreen(feature, contentId), providers = defaultTypes)
    }
}
