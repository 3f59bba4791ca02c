/*
 * Reduces a survey to its evaluation result. The rating is the value of the selected option of the
 * first rating question, converted to a double. The comment is the first selected entry of the
 * first visible text question that has a selection.
 */
package survey.mapping

import app.core.mapping.Mapper
import app.survey2.QuestionType
import app.survey2.SendEvaluateResultModel
import app.survey2.SurveyModel

class SurveyRatingMapper : Mapper<SurveyModel, SendEvaluateResultModel> {

    override fun mapFrom(from: SurveyModel): SendEvaluateResultModel {
        // The rating becomes 0.0 if there is no rating question or none of its options is
        // selected; e.g. a selected option with value 4 gives 4.0.
        val rating = from.questions.firstOrNull {
            it.questionType.type == QuestionType.RATING
        }?.let { question ->
            question.options.firstOrNull { question.idOptionsSelected.contains(it.id) }?.value
        }?.toDouble() ?: 0.0

        // The comment is taken unchanged from idOptionsSelected and is null when no visible text
        // question has a selection.
        val comment = from.questions.firstOrNull {
            it.questionType.type == QuestionType.TEXT && it.visible && it.idOptionsSelected.isNotEmpty()
        }?.idOptionsSelected?.firstOrNull()

        return SendEvaluateResultModel(
            rating = rating,
            comment = comment
        )
    }
}
