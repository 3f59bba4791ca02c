/*
 * Converts a SurveyModel into a SurveyResult. mapFrom is the only public entry: it passes the
 * question list to toQuestionResults, which picks one builder per question by its type. Each
 * builder copies id, title, description, visible and required. It then fills shared parts: option
 * lists from toOptionResults, the answer from resolveOptions, and two dependency lists split by
 * RuleAction. The class holds no fields, so one instance can map any number of surveys in any
 * order.
 */
package survey.mapping

import app.core.mapping.Mapper
import app.survey2.OptionModel
import app.survey2.QuestionModel
import app.survey2.QuestionType
import app.survey2.RuleAction
import app.survey2.RuleModel
import app.survey2.SurveyModel
import br.com.miretec.evaluating.legacy.data.model.SurveyQuestionBinaryResult
import br.com.miretec.evaluating.legacy.data.model.SurveyQuestionDependencyResult
import br.com.miretec.evaluating.legacy.data.model.SurveyQuestionInputTextResult
import br.com.miretec.evaluating.legacy.data.model.SurveyQuestionMultipleSelectResult
import br.com.miretec.evaluating.legacy.data.model.SurveyQuestionNpsEvaluationResult
import br.com.miretec.evaluating.legacy.data.model.SurveyQuestionOptionResult
import br.com.miretec.evaluating.legacy.data.model.SurveyQuestionRatingResult
import br.com.miretec.evaluating.legacy.data.model.SurveyQuestionResult
import br.com.miretec.evaluating.legacy.data.model.SurveyResult

class SurveyResultMapper : Mapper<SurveyModel, SurveyResult> {

    /**
     * Uses the first and last options as the two sides, so options must not be empty or first()
     * throws NoSuchElementException. With a single option, both sides are that same option, and
     * any middle options are dropped.
     */
    private fun toBinaryResult(question: QuestionModel): SurveyQuestionBinaryResult {
        return SurveyQuestionBinaryResult(
            id = question.id,
            subtitle = question.description,
            title = question.title,
            firstOption = toOptionResult(question.options.first(), true),
            secondOption = toOptionResult(question.options.last(), true),
            answer = resolveOptions(question, true),
            visibilityDependencies = toDependencies(question.rules, RuleAction.VISIBILITY),
            questionRequiredDependencies = toDependencies(question.rules, RuleAction.REQUIRED),
            visible = question.visible,
            required = question.required
        )
    }

    /**
     * Serves both CHOICE_SINGLE and CHOICE_MULTIPLE, which differ only in the
     * allowMultipleSelection flag passed through unchanged.
     */
    private fun toMultipleSelectResult(
        question: QuestionModel,
        allowMultipleSelection: Boolean
    ): SurveyQuestionMultipleSelectResult {
        return SurveyQuestionMultipleSelectResult(
            id = question.id,
            subtitle = question.description,
            title = question.title,
            options = toOptionResults(question.options),
            answer = resolveOptions(question, true),
            visibilityDependencies = toDependencies(question.rules, RuleAction.VISIBILITY),
            questionRequiredDependencies = toDependencies(question.rules, RuleAction.REQUIRED),
            visible = question.visible,
            required = question.required,
            allowMultipleSelection = allowMultipleSelection
        )
    }

    /**
     * Unlike the other builders, it resolves the answer with withId false, so every answered
     * option here has a null id and keeps only value and title.
     */
    private fun toNpsResult(question: QuestionModel): SurveyQuestionNpsEvaluationResult {
        return SurveyQuestionNpsEvaluationResult(
            id = question.id,
            subtitle = question.description,
            title = question.title,
            options = toOptionResults(question.options),
            answer = resolveOptions(question, false),
            visibilityDependencies = toDependencies(question.rules, RuleAction.VISIBILITY),
            questionRequiredDependencies = toDependencies(question.rules, RuleAction.REQUIRED),
            visible = question.visible,
            required = question.required
        )
    }

    /**
     * The id is kept only when withId is true. The value prefers valueLegacy and falls back to
     * value, while the title is always value. For example, valueLegacy "1" with value "Yes" gives
     * value "1" and title "Yes".
     */
    private fun toOptionResult(option: OptionModel, withId: Boolean): SurveyQuestionOptionResult {
        return SurveyQuestionOptionResult(
            id = option.takeIf { withId }?.id,
            value = option.valueLegacy ?: option.value,
            title = option.value
        )
    }

    private fun toOptionResults(options: List<OptionModel>): List<SurveyQuestionOptionResult> {
        return options.map { option -> toOptionResult(option, true) }
    }

    private fun resolveOptions(
        question: QuestionModel,
        withId: Boolean
    ): List<SurveyQuestionOptionResult> {
        // Follows the order of idOptionsSelected, not the order of options. An id with no matching
        // option still yields an entry, built from a fallback OptionModel made from the id itself.
        // For example, with options [a, b] and selected ["b", "x"], the answer is b's result
        // followed by one built from "x". An empty selection gives an empty answer.
        return question.idOptionsSelected.map { optionId ->
            val option =
                question.options.firstOrNull { it.id == optionId } ?: OptionModel(optionId, optionId)

            toOptionResult(option, withId)
        }
    }

    private fun toQuestionResults(questions: List<QuestionModel>): List<SurveyQuestionResult> {
        return questions.map { question ->
            when (question.questionType.type) {
                QuestionType.BINARY -> {
                    toBinaryResult(question)
                }
                QuestionType.CHOICE_SINGLE -> {
                    toMultipleSelectResult(question, false)
                }
                QuestionType.CHOICE_MULTIPLE -> {
                    toMultipleSelectResult(question, true)
                }
                QuestionType.NPS -> {
                    toNpsResult(question)
                }
                QuestionType.RATING -> {
                    toRatingResult(question)
                }
                QuestionType.TEXT -> {
                    toInputTextResult(question)
                }
            }
        }
    }

    /**
     * The horizontal flag is always true, whatever the question holds.
     */
    private fun toRatingResult(question: QuestionModel): SurveyQuestionRatingResult {
        return SurveyQuestionRatingResult(
            id = question.id,
            subtitle = question.description,
            title = question.title,
            options = toOptionResults(question.options),
            answer = resolveOptions(question, true),
            visibilityDependencies = toDependencies(question.rules, RuleAction.VISIBILITY),
            questionRequiredDependencies = toDependencies(question.rules, RuleAction.REQUIRED),
            visible = question.visible,
            required = question.required,
            horizontal = true
        )
    }

    private fun toDependencyResult(rule: RuleModel): SurveyQuestionDependencyResult {
        return SurveyQuestionDependencyResult(
            dependentId = rule.targetId,
            possibleValuesIds = rule.values
        )
    }

    private fun toDependencies(
        rules: List<RuleModel>,
        action: RuleAction
    ): List<SurveyQuestionDependencyResult> {
        // Keeps only the rules whose action matches, in their original order. A question with no
        // such rules gets an empty list, not null.
        return rules.filter { it.action == action }.map { toDependencyResult(it) }
    }

    private fun toInputTextResult(question: QuestionModel): SurveyQuestionInputTextResult {
        return SurveyQuestionInputTextResult(
            id = question.id,
            subtitle = question.description,
            title = question.title,
            maxSize = 0L,
            answer = resolveOptions(question, true),
            visibilityDependencies = toDependencies(question.rules, RuleAction.VISIBILITY),
            questionRequiredDependencies = toDependencies(question.rules, RuleAction.REQUIRED),
            visible = question.visible,
            required = question.required,
            mainSurveyComment = true
        )
    }

    /**
     * The template id is copied from the model, while surveyVersion and executeInitRules are fixed
     * for every survey mapped.
     */
    override fun mapFrom(from: SurveyModel): SurveyResult {
        return SurveyResult(
            surveyTemplateId = from.id,
            surveyVersion = "v3",
            questions = toQuestionResults(from.questions),
            executeInitRules = false
        )
    }
}
