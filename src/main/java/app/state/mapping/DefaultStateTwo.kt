/*
 * Stateless provider that returns a new ClickPhoneRevalidationUpdateNumberEvent each time
 * toState() is called, and it takes no inputs.
 */
package app.state.mapping

import app.analytics.events6.AnalyticsEvent
import app.revalidation.events.ClickPhoneRevalidationUpdateNumberEvent

class DefaultStateTwo : ScreenStateProvider {
    override fun toState(): AnalyticsEvent = ClickPhoneRevalidationUpdateNumberEvent()
}
