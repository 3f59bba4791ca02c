/*
 * Stateless provider whose toState() builds a new ViewEditPersonalInfo event with no arguments on
 * each call.
 */
package app.state.mapping

import app.analytics.events6.AnalyticsEvent
import app.analytics.events6.SendAttachmentUseCase as ViewEditPersonalInfo

class ClosedState : ScreenStateProvider {
    override fun toState(): AnalyticsEvent = ViewEditPersonalInfo()
}
