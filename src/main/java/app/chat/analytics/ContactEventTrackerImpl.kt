/*
 * Copies a ClickFeedAuthorEventModel into a ClickFeedAuthor event and sends it to the FASTER and
 * AMPLITUDE providers, whose list is created lazily once.
 */
package app.chat.analytics

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.click.ClickFeedAuthor
import app.analytics.events13.ClickFeedAuthorEventModel

class ContactEventTrackerImpl(private val analytics: AnalyticsTracker) : ContactEventTracker {

    private val providers by lazy {
        listOf(
                ProviderType.FASTER,
                ProviderType.AMPLITUDE
        )
    }

    override fun track(eventModel: ClickFeedAuthorEventModel) {
        // Arguments are positional, with origin first, so their order must match the
        // ClickFeedAuthor constructor.
        val event = ClickFeedAuthor(eventModel.origin, eventModel.contentId, eventModel.cardId, eventModel.sectionId, eventModel.viewReferenceId, actionScheme = eventModel.actionScheme)
        analytics.sendEvent(event, providers)
    }
}
