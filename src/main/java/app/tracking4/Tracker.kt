/*
 * Contract for sending screen views and category-action events to tracking.
 */
package app.tracking4

interface Tracker {

    fun sendScreen(screenName: String)

    fun sendEvent(category: String, action: String)
}
