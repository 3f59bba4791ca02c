package app.survey.events

import app.analytics.events6.AnalyticsEvent

/** A customer exits the customer satisfaction (CSAT) survey flow.
 *
 * @property surveyId Unique ID of the survey
 */
internal data class ExitCsatSurvey(
    val surveyId: String,
) : AnalyticsEvent {
    /**
     * Uses schema version 0, like the other CSAT survey events.
     */
    override val version: Int get() = 0

    override val id = "exit_csat_survey"

    /**
     * Only the survey ID is sent; exiting records no score.
     */
    override val params get() = mapOf("surveyId" to surveyId)
}
