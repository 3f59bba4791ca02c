/*
 * Builds a CallbackValidateEmailCredential event from a success flag and an optional ContactError.
 * Only a non-null error adds its getMessage() text to the formatted result.
 */
package app.state.mapping

import analytics11.ResultMessage
import app.analytics.events6.AnalyticsEvent
import app.analytics.events6.CallbackValidateEmailCredential
import app.contact.ContactError

class SuccessWithErrorDetail(
    private val didSucceed: Boolean,
    private val error: ContactError? = null
) : ScreenStateProvider {

    override fun toState(): AnalyticsEvent =
        CallbackValidateEmailCredential(ResultMessage.formatResult(didSucceed, error?.getMessage()))
}
