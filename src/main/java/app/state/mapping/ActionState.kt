/*
 * Wraps a footer binding so that toState() reports it as a ViewUpdateOtpPhoneCredential event
 * using the binding's toString() text.
 */
package app.state.mapping

import app.analytics.events6.AnalyticsEvent
import app.analytics.events6.ViewUpdateOtpPhoneCredential
import app.credential.FooterBinding

class ActionState(private val action: FooterBinding) : ScreenStateProvider {
    override fun toState(): AnalyticsEvent = ViewUpdateOtpPhoneCredential(action.toString())
}
