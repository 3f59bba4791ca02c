/*
 * Declares survey tracking calls, where a response carries a score and optional feedback.
 */
package app.accounts

interface SurveyTracker {

    fun trackSurvey(surveyId: String)

    fun trackSurveyFromAccessPoint(accessPoint: String, surveyId: String)

    fun trackSurveyResponse(score: Int, surveyId: String, feedback: String?)
}
