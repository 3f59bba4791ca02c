/*
 * A survey: its id and its ordered list of questions.
 */
package app.survey2

data class SurveyModel(
    val id: String,
    val questions: List<QuestionModel>
)
