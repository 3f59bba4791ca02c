/*
 * Reports an EntryPoint origin as a ViewPhoneRevalidation event, sending the origin's toString()
 * text as the event's only argument.
 */
package app.state.mapping

import app.analytics.events6.AnalyticsEvent
import app.revalidation.events.ViewPhoneRevalidation
import payment.navigation.EntryPoint

class OriginStringState(private val origin: EntryPoint) : ScreenStateProvider {
    override fun toState(): AnalyticsEvent = ViewPhoneRevalidation(origin.toString())
}
