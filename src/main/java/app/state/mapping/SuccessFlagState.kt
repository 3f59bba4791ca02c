/*
 * Builds a ViewEditEmailContactInfo event whose didSucceed value is the flag passed through the
 * one-argument ResultMessage.formatResult, with no error text.
 */
package app.state.mapping

import analytics11.ResultMessage
import app.analytics.events6.AnalyticsEvent
import app.analytics.events6.ViewEditEmailContactInfo

class SuccessFlagState(
    private val didSucceed: Boolean
) : ScreenStateProvider {

    override fun toState(): AnalyticsEvent =
        ViewEditEmailContactInfo(didSucceed = ResultMessage.formatResult(didSucceed))
}
