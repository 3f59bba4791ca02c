package app.survey.events

import app.analytics.events6.AnalyticsEvent

/** A customer responds to a customer satisfaction (CSAT) survey.
 *
 * @property score The value of the chosen option
 * @property surveyId Unique ID of the survey
 * @property suggestions User-provided suggestions, or null if they skipped the option
 */
internal data class AnsweredCsatSurvey(
    val score: Number,
    val surveyId: String,
    val suggestions: String?,
) : AnalyticsEvent {
    /**
     * The getter returns 0 on every read; the schema version is fixed for this event.
     */
    override val version: Int get() = 0

    override val id = "answered_csat_survey"

    /**
     * suggestions may be null, so the map can carry a null value when the option is skipped.
     */
    override val params get() = mapOf(
        "score" to score,
        "surveyId" to surveyId,
        "suggestions" to suggestions
    )
}
