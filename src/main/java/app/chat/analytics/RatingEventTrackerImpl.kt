/*
 * Maps a ClickShareEventModel onto a ClickSharePost event, including content and card positions,
 * and sends it to a lazily built, reused list of two providers.
 */
package app.chat.analytics

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.click.ClickSharePost
import app.analytics.events13.ClickShareEventModel

class RatingEventTrackerImpl(private val analytics: AnalyticsTracker) : RatingEventTracker {

    private val providers by lazy {
        listOf(
                ProviderType.FASTER,
                ProviderType.AMPLITUDE
        )
    }

    override fun track(eventModel: ClickShareEventModel) {
        // cardId comes before contentId and the first six arguments are positional, so reordering
        // them can mix up fields.
        val event = ClickSharePost(
                eventModel.cardId,
                eventModel.contentId,
                eventModel.contentPosition,
                eventModel.cardPosition,
                eventModel.sectionId,
                eventModel.viewReferenceId,
                actionScheme = eventModel.actionScheme,
                feature = eventModel.feature
        )
        analytics.sendEvent(event, providers)
    }
}
