/*
 * Builds home-opened, flow-started and theme-changed events from each call's arguments and sends
 * them through the injected AnalyticsTracker to the AMPLITUDE and FASTER providers.
 */
package app.tracking9

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.promotion.events.FileSource
import app.tracking9.events.FlowStartedEvent
import app.tracking9.events.HomeOpenedEvent
import app.tracking9.events.ThemeChangedEvent

class FlowEventTracker(private val analytics: AnalyticsTracker) : FileSource {
    /**
     * Each method is an expression body, so it returns whatever sendEvent returns.
     */
    override fun onChoiceShown() =
        analytics.sendEvent(HomeOpenedEvent(), listOf(ProviderType.AMPLITUDE, ProviderType.FASTER))
    override fun trackThemeSelected(flow: String) =
        analytics.sendEvent(FlowStartedEvent(flow), listOf(ProviderType.AMPLITUDE, ProviderType.FASTER))
    override fun sendThemeState(theme: String, onboarded: Boolean, usedQuickReply: Boolean) =
        analytics.sendEvent(
            ThemeChangedEvent(theme, onboarded, usedQuickReply), listOf(ProviderType.AMPLITUDE, ProviderType.FASTER))
}
