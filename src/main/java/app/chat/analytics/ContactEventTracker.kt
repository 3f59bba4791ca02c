/*
 * Contract for reporting a feed author click from its event model.
 */
package app.chat.analytics

import app.analytics.events13.ClickFeedAuthorEventModel

interface ContactEventTracker {
    fun track(eventModel: ClickFeedAuthorEventModel)
}
