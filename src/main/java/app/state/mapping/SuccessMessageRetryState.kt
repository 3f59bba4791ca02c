/*
 * Builds a ViewOtpPhoneContact event by formatting the success flag and the optional error string,
 * which is null unless supplied, through ResultMessage.formatResult.
 */
package app.state.mapping

import analytics11.ResultMessage
import app.analytics.events6.AnalyticsEvent
import app.analytics.events6.ViewOtpPhoneContact

class SuccessMessageRetryState(
    private val didSucceed: Boolean,
    private val error: String? = null
) : ScreenStateProvider {

    override fun toState(): AnalyticsEvent =
        ViewOtpPhoneContact(ResultMessage.formatResult(didSucceed, error))
}
