/*
 * Contract for reporting a share click from its event model.
 */
package app.chat.analytics

import app.analytics.events13.ClickShareEventModel

interface RatingEventTracker {
    fun track(eventModel: ClickShareEventModel)
}
