/*
 * Turns a survey into an evaluation request with one answer per question, in question order, with
 * an empty orderId. A text question answers with one option that pairs its first option's id with
 * its first selected entry. Any other question answers with the options whose ids are selected.
 */
package survey.mapping

import app.core.mapping.Mapper
import app.survey2.AnswerModel
import app.survey2.CreateEvaluationModel
import app.survey2.OptionModel
import app.survey2.QuestionModel
import app.survey2.QuestionType
import app.survey2.SurveyModel

class SurveyToQuestionsMapper : Mapper<SurveyModel, CreateEvaluationModel> {

    override fun mapFrom(from: SurveyModel): CreateEvaluationModel {
        return CreateEvaluationModel(
            id = from.id,
            orderId = "",
            answers = mapQuestions(from.questions)
        )
    }

    private fun mapQuestions(questions: List<QuestionModel>): List<AnswerModel> {
        return questions.map { question ->
            val options = if (question.questionType.type == QuestionType.TEXT) {
                // Precondition: a text question with options needs at least one entry in
                // idOptionsSelected, since first() throws on an empty list.
                if (question.options.isNotEmpty()) {
                    listOf(
                        OptionModel(
                            question.options.first().id,
                            question.idOptionsSelected.first()
                            )
                    )
                } else {
                    // A text question without options is sent with no option.
                    emptyList()
                }

            } else {
                // Selected ids with no matching option are dropped, and the order follows the
                // selection, e.g. selected [b, a] gives options b then a.
                question.idOptionsSelected.map { id -> question.options.firstOrNull{ it.id == id } }.filterNotNull()
            }

            AnswerModel(question.id, question.questionType, options)
        }
    }
}
