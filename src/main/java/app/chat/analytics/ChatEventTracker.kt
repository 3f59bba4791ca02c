/*
 * Contract for reporting feed tag impressions and clicks to analytics.
 */
package app.chat.analytics

import app.analytics.events13.ClickFeedTagEventModel

interface ChatEventTracker {
    fun trackImpression(eventModel: ClickFeedTagEventModel)

    fun trackClick(eventModel: ClickFeedTagEventModel)
}
