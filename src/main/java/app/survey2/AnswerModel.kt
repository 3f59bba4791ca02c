/*
 * Data for one submitted answer: the question it answers, its type and the options chosen.
 */
package app.survey2

data class AnswerModel (
    val id: String,
    val questionType: QuestionTypeModel,
    val options: List<OptionModel>
)
