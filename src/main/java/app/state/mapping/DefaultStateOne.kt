/*
 * Stateless provider that returns a new ClickPhoneRevalidationKeepNumberEvent each time toState()
 * is called.
 */
package app.state.mapping

import app.analytics.events6.AnalyticsEvent
import app.revalidation.events.ClickPhoneRevalidationKeepNumberEvent

class DefaultStateOne : ScreenStateProvider {
    override fun toState(): AnalyticsEvent = ClickPhoneRevalidationKeepNumberEvent()
}
