/*
 * Contract for reporting an expand post text click from its model.
 */
package app.chat.analytics

import app.analytics.events13.ClickExpandPostTextEventModel

interface ScreeningEventTracker {
    fun track(eventModel: ClickExpandPostTextEventModel)
}
