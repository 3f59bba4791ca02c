/*
 * Reports a ValidationStatus as a CallbackPhoneRevalidationStatus event, passing the status's
 * toString() text as the event value.
 */
package app.state.mapping

import app.analytics.events6.AnalyticsEvent
import app.revalidation.events.CallbackPhoneRevalidationStatus
import app.validation.ValidationStatus

class StatusState(private val status: ValidationStatus) : ScreenStateProvider {
    override fun toState(): AnalyticsEvent = CallbackPhoneRevalidationStatus(status.toString())
}
