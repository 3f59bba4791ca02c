/*
 * Builds a ViewOtpEmailValidateCredentialEvent from a success flag and an optional error string
 * that defaults to null. ResultMessage.formatResult formats both into a single value.
 */
package app.state.mapping

import analytics11.ResultMessage
import app.analytics.events6.AnalyticsEvent
import app.analytics.events6.ViewOtpEmailValidateCredentialEvent

class SuccessMessageFallbackState(
    private val didSucceed: Boolean,
    private val error: String? = null
) : ScreenStateProvider {

    override fun toState(): AnalyticsEvent = ViewOtpEmailValidateCredentialEvent(
        ResultMessage.formatResult(didSucceed, error)
    )
}
