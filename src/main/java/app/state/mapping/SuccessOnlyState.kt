/*
 * Builds a ViewEditPhoneContactInfo event from a success flag alone and always passes
 * ResultMessage.formatResult a null error message.
 */
package app.state.mapping

import analytics11.ResultMessage
import app.analytics.events6.AnalyticsEvent
import app.analytics.events6.ViewEditPhoneContactInfo

class SuccessOnlyState(
    private val didSucceed: Boolean
) : ScreenStateProvider {

    override fun toState(): AnalyticsEvent =
        ViewEditPhoneContactInfo(didSucceed = ResultMessage.formatResult(didSucceed, null))
}
