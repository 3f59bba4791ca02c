/*
 * Passes two booleans, one for punch validation and one for punch revalidation, by position into a
 * ViewProfileInfo event each time toState() runs.
 */
package app.state.mapping

import app.analytics.events6.AnalyticsEvent
import app.revalidation.events.ViewProfileInfo

class PunchValidationState(
    private val hasPunchValidation: Boolean,
    private val hasPunchRevalidation: Boolean
) : ScreenStateProvider {
    override fun toState(): AnalyticsEvent = ViewProfileInfo(hasPunchValidation, hasPunchRevalidation)
}
