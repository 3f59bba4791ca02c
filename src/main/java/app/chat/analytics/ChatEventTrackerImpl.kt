/*
 * Turns a ClickFeedTagEventModel into a ClickShowFeedTag for impressions or a ClickFeedTag for
 * clicks, copying the same six fields, and hands each to the injected AnalyticsTracker with one
 * shared provider list.
 */
package app.chat.analytics

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.click.ClickFeedTag
import app.analytics.click.ClickShowFeedTag
import app.analytics.events13.ClickFeedTagEventModel

class ChatEventTrackerImpl(private val analytics: AnalyticsTracker) : ChatEventTracker {

    /**
     * Built on first use and reused; both event kinds go to these two providers.
     */
    private val providers by lazy {
        listOf(
                ProviderType.FASTER,
                ProviderType.AMPLITUDE
        )
    }

    override fun trackImpression(eventModel: ClickFeedTagEventModel) {
        val event = ClickShowFeedTag(eventModel.contentId, eventModel.cardId, eventModel.sectionId, eventModel.viewReferenceId, eventModel.actionScheme, eventModel.origin)
        analytics.sendEvent(event, providers)
    }

    override fun trackClick(eventModel: ClickFeedTagEventModel) {
        val event = ClickFeedTag(eventModel.contentId, eventModel.cardId, eventModel.sectionId, eventModel.viewReferenceId, eventModel.actionScheme, eventModel.origin)
        analytics.sendEvent(event, providers)
    }
}
