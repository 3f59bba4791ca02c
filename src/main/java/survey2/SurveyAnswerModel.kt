/*
 * Holds one survey answer: the survey id, an integer score, and an optional additional-answers
 * string.
 */
package survey2

data class SurveyAnswerModel(
    val surveyId: String,
    val score: Int,
    val additionalAnswers: String?
)
