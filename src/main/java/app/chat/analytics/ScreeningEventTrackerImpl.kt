/*
 * Builds a ClickExpandPostText event from the content, card, section and view reference ids plus
 * the named feature, then sends it to the FASTER and AMPLITUDE providers held in a lazily created
 * list.
 */
package app.chat.analytics

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.click.ClickExpandPostText
import app.analytics.events13.ClickExpandPostTextEventModel

class ScreeningEventTrackerImpl(private val analytics: AnalyticsTracker) : ScreeningEventTracker {

    private val providers by lazy {
        listOf(
                ProviderType.FASTER,
                ProviderType.AMPLITUDE
        )
    }

    override fun track(eventModel: ClickExpandPostTextEventModel) {
        val event = ClickExpandPostText(eventModel.contentId, eventModel.cardId, eventModel.sectionId, eventModel.viewReferenceId, feature = eventModel.feature)
        analytics.sendEvent(event, providers)
    }
}
