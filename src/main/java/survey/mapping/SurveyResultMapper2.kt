/*
 * Converts a legacy survey resource into a SurveyModel result. Only a SUCCESS status with non-null
 * data yields Success; every other case yields Failure with ApiResult.Unknown. Questions are first
 * filtered to six supported legacy subtypes. Each remaining question is then mapped with its type,
 * options and rules, with no options selected. Rules come from the question's visibility and
 * required dependencies, whose expected values are translated from option values to option ids
 * where a matching option exists.
 */
package survey.mapping

import app.core.mapping.Mapper
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import app.result2.Result2
import app.survey2.ApiResult
import app.survey2.OptionModel
import app.survey2.QuestionModel
import app.survey2.QuestionType
import app.survey2.QuestionTypeModel
import app.survey2.RuleAction
import app.survey2.RuleModel
import app.survey2.SurveyModel
import br.com.miretec.evaluating.legacy.data.model.SurveyQuestionBinaryResult
import br.com.miretec.evaluating.legacy.data.model.SurveyQuestionCommentsResult
import br.com.miretec.evaluating.legacy.data.model.SurveyQuestionInputTextResult
import br.com.miretec.evaluating.legacy.data.model.SurveyQuestionMultipleSelectResult
import br.com.miretec.evaluating.legacy.data.model.SurveyQuestionNpsEvaluationResult
import br.com.miretec.evaluating.legacy.data.model.SurveyQuestionOptionResult
import br.com.miretec.evaluating.legacy.data.model.SurveyQuestionRatingResult
import br.com.miretec.evaluating.legacy.data.model.SurveyQuestionResult
import br.com.miretec.evaluating.legacy.data.model.SurveyResult

class SurveyResultMapper2 : Mapper<Resource<SurveyResult>, Result2<SurveyModel, ApiResult>> {

    /**
     * Only these six subclasses pass; mapQuestions drops any other question result before mapping.
     */
    private fun isSupportedQuestion(questionResult: SurveyQuestionResult): Boolean {
        return questionResult is SurveyQuestionBinaryResult
                || questionResult is SurveyQuestionCommentsResult
                || questionResult is SurveyQuestionInputTextResult
                || questionResult is SurveyQuestionMultipleSelectResult
                || questionResult is SurveyQuestionNpsEvaluationResult
                || questionResult is SurveyQuestionRatingResult
    }

    private fun mapOptions(options: List<SurveyQuestionOptionResult>): List<OptionModel> {
        return options.map {
            // When id is null the value doubles as id, e.g. id null and value "5" gives
            // OptionModel("5", title, "5").
            OptionModel(it.id ?: it.value, it.title, it.value)
        }
    }

    private fun mapQuestionType(questionResult: SurveyQuestionResult): QuestionTypeModel {
        // Comments and input text both become TEXT. Multiple-select becomes CHOICE_MULTIPLE or
        // CHOICE_SINGLE according to allowMultipleSelection. Through mapQuestions, the else branch
        // is never reached, since unsupported types were already filtered out.
        val type = when (questionResult) {
            is SurveyQuestionBinaryResult -> QuestionType.BINARY
            is SurveyQuestionCommentsResult -> QuestionType.TEXT
            is SurveyQuestionInputTextResult -> QuestionType.TEXT
            is SurveyQuestionMultipleSelectResult -> if (questionResult.allowMultipleSelection) QuestionType.CHOICE_MULTIPLE else QuestionType.CHOICE_SINGLE
            is SurveyQuestionNpsEvaluationResult -> QuestionType.NPS
            is SurveyQuestionRatingResult -> QuestionType.RATING
            else -> QuestionType.TEXT
        }

        // The first field is always an empty string; only the enum type carries information.
        return QuestionTypeModel("", type)
    }

    private fun mapQuestions(questions: List<SurveyQuestionResult>) : List<QuestionModel> {
        return questions
            .filter { isSupportedQuestion(it) }
            .map {
                // The legacy order is kept, idOptionsSelected always starts empty, and title,
                // subtitle, required and visible are copied directly.
                QuestionModel(
                    id = it.id,
                    title = it.title,
                    description = it.subtitle,
                    required = it.required,
                    visible = it.visible,
                    questionType = mapQuestionType(it),
                    options = mapOptions(it.options),
                    idOptionsSelected = emptyList(),
                    rules = mapDependencies(it)
                )
            }
    }

    private fun mapDependencies(questionResult: SurveyQuestionResult): List<RuleModel> {
        // Each visibility dependency becomes a VISIBILITY rule targeting dependentId. Each
        // expected value is replaced by the id of the first option with that value, or kept when
        // none matches; e.g. "yes" with option (id "o1", value "yes") gives "o1".
        val visibilityRules = questionResult.visibilityDependencies.map {
            RuleModel(
                id = "",
                targetId = it.dependentId,
                action = RuleAction.VISIBILITY,
                values = it.possibleValuesIds.map { value -> questionResult.options.firstOrNull { option -> option.value == value }?.id ?: value }
            )
        }

        // Applies the same value-to-id translation as above, producing REQUIRED rules.
        val requiredRules = questionResult.questionRequiredDependencies.map {
            RuleModel(
                id = "",
                targetId = it.dependentId,
                action = RuleAction.REQUIRED,
                values = it.possibleValuesIds.map { value -> questionResult.options.firstOrNull { option -> option.value == value }?.id ?: value }
            )
        }

        // Visibility rules come before required rules, and every rule id is an empty string.
        return visibilityRules.plus(requiredRules)
    }

    private fun emptyResult(): Result2<SurveyModel, ApiResult> {
        return Result2.Failure(ApiResult.Unknown)
    }

    private fun mapSuccess(from: Resource<SurveyResult>): Result2<SurveyModel, ApiResult> {
        // A SUCCESS resource whose data is null also ends in the Unknown failure.
        return from.data?.let { surveyResult ->
            Result2.Success(
                SurveyModel(
                    id = surveyResult.surveyTemplateId,
                    questions = mapQuestions(surveyResult.questions)
                )
            )
        } ?: emptyResult()
    }

    override fun mapFrom(from: Resource<SurveyResult>): Result2<SurveyModel, ApiResult> {
        // Every non-SUCCESS status maps to the same Failure(ApiResult.Unknown) without inspecting
        // the resource further.
        return when(from.status) {
            Status.SUCCESS -> mapSuccess(from)
            else -> emptyResult()
        }
    }
}
