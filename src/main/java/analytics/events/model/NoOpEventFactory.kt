/*
 * Returns a new click event for the back action on the account-access-blocked view on each call.
 */
package analytics.events.model

import app.analytics.events6.AnalyticsEvent
import app.analytics.events6.ClickAccountAccessBlockedBack

class NoOpEventFactory : AuthSimpleEventFactory {

    override fun createEvent(): AnalyticsEvent = ClickAccountAccessBlockedBack()
}
