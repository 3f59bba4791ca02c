/*
 * Builds a ViewEditContactInfo event from a success flag, an optional ContactError and a
 * VerificationTarget origin.
 */
package app.state.mapping

import analytics11.ResultMessage
import app.analytics.events6.AnalyticsEvent
import app.analytics.events6.ViewEditContactInfo
import app.contact.ContactError
import payment.navigation.VerificationTarget

class OriginSuccessState(
    private val didSucceed: Boolean,
    private val error: ContactError?,
    private val origin: VerificationTarget
) : ScreenStateProvider {

    /**
     * The error's message is passed only when an error exists, so a null error gives formatResult
     * a null message. The origin is sent as its toString() text.
     */
    override fun toState(): AnalyticsEvent =
        ViewEditContactInfo(
            didSucceed = ResultMessage.formatResult(didSucceed, error?.getMessage()),
            accessPoint = origin.toString()
        )
}
