/*
 * Turns RemoteSurveyQuestion objects from the remote layer into typed SurveyQuestionResult models.
 * toSurveyQuestion picks a builder from the question's type string. Each builder reads the
 * template id, title, description, options, answers and flags, and fills absent visible and
 * required flags with false. Every builder gathers visibility and required-ness dependencies
 * through parseDependencies, and most option lists go through parseOptions, which sorts them and
 * maps them via toSurveyQuestionOption. Malformed input throws SurveyException through fail,
 * except in the read-only comments builder, which returns null when it has no usable first answer.
 */
package br.com.miretec.evaluating.legacy.data.mapper

import br.com.miretec.evaluating.legacy.data.model.SurveyQuestionBinaryResult
import br.com.miretec.evaluating.legacy.data.model.SurveyQuestionCommentsResult
import br.com.miretec.evaluating.legacy.data.model.SurveyQuestionDependencyResult
import br.com.miretec.evaluating.legacy.data.model.SurveyQuestionInformativeTextResult
import br.com.miretec.evaluating.legacy.data.model.SurveyQuestionInputTextResult
import br.com.miretec.evaluating.legacy.data.model.SurveyQuestionMultipleSelectResult
import br.com.miretec.evaluating.legacy.data.model.SurveyQuestionNpsEvaluationResult
import br.com.miretec.evaluating.legacy.data.model.SurveyQuestionOptionResult
import br.com.miretec.evaluating.legacy.data.model.SurveyQuestionRatingResult
import br.com.miretec.evaluating.legacy.data.model.SurveyQuestionResult
import br.com.miretec.evaluating.legacy.data.remote.response.RemoteSurveyQuestion
import br.com.miretec.evaluating.legacy.data.remote.response.RemoteSurveyQuestionOption

open class SurveyResultMapper {

    /**
     * Returns null only from the read-only TEXT branch; every other branch either returns a model
     * or throws. The same TEXT question maps to an input field when editable and to a comment and
     * reply display otherwise. An unrecognised type such as "SLIDER" throws SurveyException.
     */
    internal fun toSurveyQuestion(from: RemoteSurveyQuestion, editable: Boolean): SurveyQuestionResult? {
        return when (from.type) {
            "RATING" -> toSurveyQuestionRating(from, this)
            "NPS" -> toSurveyQuestionNpsEvaluation(from, this)
            "INFO" -> toSurveyQuestionInformativeText(from)
            "TEXT" -> if (editable) {
                toSurveyQuestionInputText(from, this)
            } else {
                toSurveyQuestionComments(from)
            }
            "BINARY" -> toSurveyQuestionBinary(from, this)
            "CHOICE" -> toSurveyQuestionMultipleSelect(from, this)
            else -> fail("Unknown survey question type: ${from.type}")
        }
    }

    /**
     * Reads up to two answers as title-value pairs. The first becomes the user comment and is
     * required; the second becomes the reply and is optional. For answers [{title "Bad", value
     * "2"}], the result has userComment ("Bad", "2") and restaurantReply null.
     */
    private fun toSurveyQuestionComments(question: RemoteSurveyQuestion): SurveyQuestionCommentsResult? {
        val answers = question.answers
            ?: return null

        // The first answer must have both title and value, otherwise there is nothing to show
        val negativeAnswer = answers.getOrNull(0)
            ?.let { option ->
                val title = option.title ?: return null
                val value = option.value ?: return null
                title to value
            }
            ?: return null

        // Unlike the first answer, an incomplete second answer yields a null reply instead of
        // dropping the whole question.
        val positiveAnswer = answers.getOrNull(1)
            ?.run { title to value }
            ?.let { (title, value) -> if (title != null && value != null) title to value else null }

        // The templateUuid check comes after the null returns, so a question without answers
        // returns null even when its id is missing.
        val templateUuid = question.templateUuid
            ?: fail("Invalid templateUuid")

        val visibilityDependencies = question.parseVisibilityDependencies()
        val questionRequiredDependencies = question.parseQuestionRequiredDependencies()
        val visible = question.visible ?: false
        val required = question.required ?: false
        return SurveyQuestionCommentsResult(
            id = templateUuid,
            visibilityDependencies = visibilityDependencies,
            questionRequiredDependencies = questionRequiredDependencies,
            visible = visible,
            required = required,
            userComment = negativeAnswer,
            restaurantReply = positiveAnswer
        )
    }

    /**
     * Informative text carries no options or answers; only its text, flags and dependencies are
     * mapped.
     */
    private fun toSurveyQuestionInformativeText(question: RemoteSurveyQuestion): SurveyQuestionInformativeTextResult {
        val templateUuid = question.templateUuid
            ?: fail("Invalid templateUuid")

        val title = question.title
        val description = question.description
        val visibilityDependencies = question.parseVisibilityDependencies()
        val questionRequiredDependencies = question.parseQuestionRequiredDependencies()
        val visible = question.visible ?: false
        val required = question.required ?: false
        // A null category compares as not equal, so header defaults to false.
        val isHeader = question.category.equals("HEADER", ignoreCase = true)
        return SurveyQuestionInformativeTextResult(
            id = templateUuid,
            title = title,
            subtitle = description,
            visibilityDependencies = visibilityDependencies,
            questionRequiredDependencies = questionRequiredDependencies,
            visible = visible,
            required = required,
            header = isHeader
        )
    }

    /**
     * Keeps only rules whose action matches exactly, then demands a target id and a condition list
     * on each one. A single malformed matching rule fails the whole question, while malformed
     * rules with other actions are ignored. Null entries inside conditionOptions are dropped, and
     * a question with no rules gives an empty list.
     */
    private fun parseDependencies(question: RemoteSurveyQuestion, action: String): List<SurveyQuestionDependencyResult> =
        question.rules
            ?.filter { it.action == action }
            ?.map {
                val targetQuestionId = it.targetQuestionId
                val conditionOptions = it.conditionOptions

                if (targetQuestionId == null || conditionOptions == null) {
                    // fail returns Nothing, so both values are smart-cast to non-null below.
                    fail("Invalid rules with action $action")
                }
                SurveyQuestionDependencyResult(dependentId = targetQuestionId, possibleValuesIds = conditionOptions.filterNotNull())
            }
            ?: emptyList()

    /**
     * Action strings are matched case-sensitively, so they must appear in the rules exactly as
     * written here.
     */
    private fun RemoteSurveyQuestion.parseVisibilityDependencies(): List<SurveyQuestionDependencyResult> =
        parseDependencies(this, "SET_VISIBLED")

    private fun RemoteSurveyQuestion.parseQuestionRequiredDependencies(): List<SurveyQuestionDependencyResult> =
        parseDependencies(this, "SET_REQUIRED")

    private fun toSurveyQuestionNpsEvaluation(question: RemoteSurveyQuestion, mapper: SurveyResultMapper): SurveyQuestionNpsEvaluationResult {
        val templateUuid = question.templateUuid
            ?: fail("Invalid templateUuid")

        val title = question.title
        val description = question.description
        // Options are mandatory and fail when absent or empty; answers may be missing, in which
        // case they map to an empty list.
        val options = question.options
            .parseOptions(mapper, true)
        val answers = question.answers
            .parseOptions(mapper, false)
        val visibilityDependencies = question.parseVisibilityDependencies()
        val questionRequiredDependencies = question.parseQuestionRequiredDependencies()
        val visible = question.visible ?: false
        val required = question.required ?: false
        return SurveyQuestionNpsEvaluationResult(
            id = templateUuid,
            title = title,
            subtitle = description,
            options = options,
            answer = answers,
            visibilityDependencies = visibilityDependencies,
            questionRequiredDependencies = questionRequiredDependencies,
            visible = visible,
            required = required
        )
    }

    /**
     * Mirrors the NPS builder and adds a layout flag taken from the category.
     */
    private fun toSurveyQuestionRating(question: RemoteSurveyQuestion, mapper: SurveyResultMapper): SurveyQuestionRatingResult {
        val templateUuid = question.templateUuid
            ?: fail("Invalid templateUuid")

        val title = question.title
        val description = question.description
        val options = question.options
            .parseOptions(mapper, true)
        val answers = question.answers
            .parseOptions(mapper, false)
        val visibilityDependencies = question.parseVisibilityDependencies()
        val questionRequiredDependencies = question.parseQuestionRequiredDependencies()
        val visible = question.visible ?: false
        val required = question.required ?: false
        // The match ignores case, so "horizontal" also selects the horizontal layout; any other
        // category, or null, gives false.
        val isHorizontal = question.category.equals("HORIZONTAL", ignoreCase = true)

        return SurveyQuestionRatingResult(
            id = templateUuid,
            title = title,
            subtitle = description,
            options = options,
            answer = answers,
            visibilityDependencies = visibilityDependencies,
            questionRequiredDependencies = questionRequiredDependencies,
            visible = visible,
            required = required,
            horizontal = isHorizontal
        )
    }

    private fun toSurveyQuestionInputText(question: RemoteSurveyQuestion, mapper: SurveyResultMapper): SurveyQuestionInputTextResult {
        val templateUuid = question.templateUuid
            ?: fail("Invalid templateUuid")

        val title = question.title
        val description = question.description
        val answers = question.answers
            .parseOptions(mapper, false)
        val visibilityDependencies = question.parseVisibilityDependencies()
        val questionRequiredDependencies = question.parseQuestionRequiredDependencies()
        val visible = question.visible ?: false
        val required = question.required ?: false
        // Marks whether this field is the survey's main comment; absent means false.
        val hasComment = question.comment ?: false

        // The answer length limit is fixed at 300 rather than read from the question.
        return SurveyQuestionInputTextResult(
            id = templateUuid,
            title = title,
            subtitle = description,
            maxSize = 300L,
            answer = answers,
            visibilityDependencies = visibilityDependencies,
            questionRequiredDependencies = questionRequiredDependencies,
            visible = visible,
            required = required,
            mainSurveyComment = hasComment
        )
    }

    private fun toSurveyQuestionMultipleSelect(question: RemoteSurveyQuestion, mapper: SurveyResultMapper): SurveyQuestionMultipleSelectResult {
        val templateUuid = question.templateUuid
            ?: fail("Invalid templateUuid")

        val title = question.title
        val description = question.description
        val options = question.options
            .parseOptions(mapper, true)
        val answers = question.answers
            .parseOptions(mapper, false)
        val visibilityDependencies = question.parseVisibilityDependencies()
        val questionRequiredDependencies = question.parseQuestionRequiredDependencies()
        val visible = question.visible ?: false
        val required = question.required ?: false
        // An absent multiple flag means single selection.
        return SurveyQuestionMultipleSelectResult(
            id = templateUuid,
            title = title,
            subtitle = description,
            options = options,
            answer = answers,
            visibilityDependencies = visibilityDependencies,
            questionRequiredDependencies = questionRequiredDependencies,
            visible = visible,
            required = required,
            allowMultipleSelection = question.multiple ?: false
        )
    }

    /**
     * Needs at least two options and uses the first two exactly as received, without the order
     * sort that parseOptions applies; any options beyond the second are ignored. These checks run
     * before the templateUuid check, so a question missing both reports the option error.
     */
    private fun toSurveyQuestionBinary(question: RemoteSurveyQuestion, mapper: SurveyResultMapper): SurveyQuestionBinaryResult {
        val negativeOption = question.options?.getOrNull(0)
            ?: fail("Invalid first option")

        val positiveOption = question.options?.getOrNull(1)
            ?: fail("Invalid second option")

        val title = question.title
        val description = question.description
        val model1 = mapper.toSurveyQuestionOption(negativeOption)
        val model2 = mapper.toSurveyQuestionOption(positiveOption)
        val templateUuid = question.templateUuid
            ?: fail("Invalid templateUuid")

        val visible = question.visible ?: false
        // Answers stay optional here even though the two options are mandatory.
        val answers = question.answers.parseOptions(mapper, false)
        val visibilityDependencies = question.parseVisibilityDependencies()
        val questionRequiredDependencies = question.parseQuestionRequiredDependencies()
        val required = question.required ?: false
        return SurveyQuestionBinaryResult(
            id = templateUuid,
            title = title,
            subtitle = description,
            firstOption = model1,
            secondOption = model2,
            answer = answers,
            visibilityDependencies = visibilityDependencies,
            questionRequiredDependencies = questionRequiredDependencies,
            visible = visible,
            required = required
        )
    }

    // A mandatory list must be present and non-empty; otherwise a missing list maps to an empty one
    private fun List<RemoteSurveyQuestionOption>?.parseOptions(mapper: SurveyResultMapper, mandatory: Boolean): List<SurveyQuestionOptionResult> {
        // sortedBy keeps options with equal order in their received order. takeIf turns an empty
        // mapped list into null, so an empty list and a missing one reach the same check below:
        // with mandatory true both throw, and otherwise both return an empty list.
        val options = this
            ?.sortedBy(RemoteSurveyQuestionOption::order)
            ?.map(mapper::toSurveyQuestionOption)
            ?.takeIf { it.isNotEmpty() }

        return when {
            mandatory && options.isNullOrEmpty() -> fail("Invalid options list")
            else -> options ?: emptyList()
        }
    }

    /**
     * A missing value or title becomes an empty string, so these two fields never carry null; the
     * id is passed through unchanged.
     */
    private fun toSurveyQuestionOption(it: RemoteSurveyQuestionOption): SurveyQuestionOptionResult {
        return SurveyQuestionOptionResult(
            id = it.id,
            value = it.value ?: "",
            title = it.title ?: ""
        )
    }
}
