/*
 * Contract for reporting survey feedback, ratings and NPS survey clicks.
 */
package analytics7

interface SurveyEvents {
    fun trackFeedback(feedbackMessageId: String?, feedback: String?)
    fun trackRating(rating: Int, orderUuidSelected: String?, feedbackMessageId: String?, feedback: String?)
    fun trackNpsSurvey()

}
