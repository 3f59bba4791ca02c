package app.survey.events

import app.analytics.events6.AnalyticsEvent

/** A customer sees a customer satisfaction (CSAT) survey displayed.
 *
 * @property accessPoint Where the survey is accessed from
 * @property surveyId Unique ID of the survey
 */
internal data class ViewCsatSurvey(
    val accessPoint: String,
    val surveyId: String,
) : AnalyticsEvent {
    /**
     * Uses schema version 0; a getter recomputes it on each access.
     */
    override val version: Int get() = 0

    override val id = "view_csat_survey"

    /**
     * Both values are non-null, so the map never holds nulls.
     */
    override val params get() = mapOf(
        "accessPoint" to accessPoint,
        "surveyId" to surveyId
    )
}
