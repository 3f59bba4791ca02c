/*
 * Builds a CallbackEditPhoneContact event from a success flag and an optional ContactError. Only a
 * non-null error adds its getMessage() text to the formatted result.
 */
package app.state.mapping

import analytics11.ResultMessage
import app.analytics.events6.AnalyticsEvent
import app.analytics.events6.CallbackEditPhoneContact
import app.contact.ContactError

class SuccessWithErrorSummary(
    private val didSucceed: Boolean,
    private val error: ContactError? = null
) : ScreenStateProvider {

    override fun toState(): AnalyticsEvent =
        CallbackEditPhoneContact(ResultMessage.formatResult(didSucceed, error?.getMessage()))
}
