/*
 * Implements InitEventsRouter by turning app-open and app-init callbacks into typed analytics
 * events. Open events go to both Amplitude and FASTER with flush requested. Init events go only to
 * FASTER and use the tracker's default flush behaviour.
 */
package app.analytics.events3

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.AppInit
import app.analytics.events6.EventOpenApp
import events.InitEventsRouter

internal class DeeplinkEventTracker(
    private val analytics: AnalyticsTracker
): InitEventsRouter {

    override fun trackOpenApp(domain: String?, finalUri: String?) {
        val event = EventOpenApp(
            referrer = finalUri,
            deepLink = domain
        )
        // Both providers get the same event object in a single sendEvent call.
        analytics.sendEvent(
            event,
            listOf(ProviderType.AMPLITUDE, ProviderType.FASTER),
            flush = true
        )
    }

    override fun trackAppInit(ipv4: String?, packageName: String?, fromPush: Boolean, deeplinkUrl: String?) {
        // The launch source is worked out here from the push flag and the URL, so callers pass raw
        // inputs rather than a label.
        val event = AppInit(
            startTime = ipv4,
            endTime = packageName,
            openedBy = resolveDeeplinkSource(fromPush, deeplinkUrl),
            deeplink = deeplinkUrl
        )
        analytics.sendEvent(event, listOf(ProviderType.FASTER))
    }

    /**
     * Checks push first, then a non-null deeplink, and otherwise gives by_user. For example,
     * fromPush true with a URL gives push.
     */
    fun resolveDeeplinkSource(
        isFromPush: Boolean,
        deeplink: String?
    ) =
        if (isFromPush) "push"
        else if (deeplink != null) "deeplink" else "by_user"
}
