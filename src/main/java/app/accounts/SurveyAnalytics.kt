/*
 * Turns each survey tracking call into a CSAT survey event and sends it through the analytics
 * tracker, routed only to the FASTER provider. Each method builds one event from its arguments and
 * sends it once, and no state is kept between calls.
 */
package app.accounts

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.survey.events.AnsweredCsatSurvey as AnsweredCsatSurveyEvent
import app.survey.events.ExitCsatSurvey as ExitCsatSurveyEvent
import app.survey.events.ViewCsatSurvey as ViewCsatSurveyEvent

class SurveyAnalytics constructor(
    private val analytics: AnalyticsTracker
) : SurveyTracker {

    /**
     * Sends the exit event, not a view event, for the given survey.
     */
    override fun trackSurvey(surveyId: String) {
        analytics.sendEvent(
            event = ExitCsatSurveyEvent(surveyId),
            providers = listOf(ProviderType.FASTER)
        )
    }

    override fun trackSurveyFromAccessPoint(accessPoint: String, surveyId: String) {
        analytics.sendEvent(
            event = ViewCsatSurveyEvent(accessPoint, surveyId),
            providers = listOf(ProviderType.FASTER)
        )
    }

    override fun trackSurveyResponse(score: Int, surveyId: String, feedback: String?) {
        analytics.sendEvent(
            event = AnsweredCsatSurveyEvent(score, surveyId, feedback),
            providers = listOf(ProviderType.FASTER)
        )
    }
}
