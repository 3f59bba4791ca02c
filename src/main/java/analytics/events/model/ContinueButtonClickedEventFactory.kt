package analytics.events.model

import app.analytics.events6.AnalyticsEvent
import app.analytics.events6.ClickAccountAccessBlockedBack

/**
 * The continue button of the account-access-blocked screen, which leaves the screen; reported
 * as that screen's click event.
 */
class ContinueButtonClickedEventFactory : AuthSimpleEventFactory {

    override fun createEvent(): AnalyticsEvent = ClickAccountAccessBlockedBack()
}
