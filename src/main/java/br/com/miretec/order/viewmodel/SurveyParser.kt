/*
 * Converts survey data received from the web service into the app's survey model, and turns an
 * answered survey back into a response payload. toSurvey sends each remote question through
 * toSurveyQuestion, which picks a builder by type string. The builders share parseOptions and
 * parseDependencies and call fail for missing data. fail throws SurveyException, which toSurvey
 * catches per question, so one bad question is logged and dropped. toRemoteSurveyResponse does the
 * reverse: it moves the main comment to survey level and keeps only visible, answered questions.
 */
package br.com.miretec.order.viewmodel

import br.com.miretec.core.model.Survey
import br.com.miretec.core.model.SurveyQuestion
import br.com.miretec.core.model.SurveyQuestionBinary
import br.com.miretec.core.model.SurveyQuestionComments
import br.com.miretec.core.model.SurveyQuestionDependency
import br.com.miretec.core.model.SurveyQuestionInformativeText
import br.com.miretec.core.model.SurveyQuestionInputText
import br.com.miretec.core.model.SurveyQuestionMultipleSelect
import br.com.miretec.core.model.SurveyQuestionNpsEvaluation
import br.com.miretec.core.model.SurveyQuestionOption
import br.com.miretec.core.model.SurveyQuestionRating
import br.com.miretec.webservice.response.survey.RemoteSurvey
import br.com.miretec.webservice.response.survey.RemoteSurveyQuestion
import br.com.miretec.webservice.response.survey.RemoteSurveyQuestionAnswerResponse
import br.com.miretec.webservice.response.survey.RemoteSurveyQuestionOption
import br.com.miretec.webservice.response.survey.RemoteSurveyQuestionResponse
import br.com.miretec.webservice.response.survey.RemoteSurveyQuestionRule
import br.com.miretec.webservice.response.survey.RemoteSurveyResponse

import com.crashlytics.android.Crashlytics
import br.com.miretec.evaluating.legacy.data.mapper.SurveyException

private const val LOG_TAG = "iFood Survey"

/**
 * Returns null, after logging the reason, when the template UUID or version is missing or no
 * question survives parsing. Otherwise it returns a Survey with the valid questions in their
 * received order.
 */
fun RemoteSurvey.toSurvey(
        editable: Boolean
): Survey? {
    val surveyTemplateUuid = templateUuid

    if (surveyTemplateUuid == null) {
        "Invalid survey: Template UUID unknown"
                .apply(::logMessage)
        return null
    }
    // run with a bare return exits toSurvey itself, not only the lambda, so a missing version ends
    // parsing here.
    val surveyVersion = version ?: run {
        "Invalid survey: Version unknown for templateUuid $surveyTemplateUuid"
                .apply(::logMessage)
        return null
    }
    // mapNotNull drops two kinds of question: those whose builder threw SurveyException, which are
    // logged, and those for which toSurveyQuestion returned null, such as a read-only TEXT
    // question with no usable first answer. Those are dropped without a log. Any other exception
    // type is not caught and escapes toSurvey.
    val surveyQuestions = questions.mapNotNull {
        try {
            it.toSurveyQuestion(editable)
        } catch (exception: SurveyException) {
            "Invalid survey question with id ${it.templateUuid}, because: ${exception.reason}"
                    .apply(::logMessage)
            null
        }
    }
    // For example, three questions that all have an unknown type give an empty list, so the whole
    // survey is discarded.
    if (surveyQuestions.isEmpty()) {
        "Survey($templateUuid) was discarded because it didn't contain any valid question"
                .apply(::logMessage)
        return null
    }

    return Survey(
            surveyTemplateUuid,
            surveyVersion,
            surveyQuestions
    )
}

/**
 * Null value or title becomes an empty string, so downstream option fields are never null.
 */
private fun RemoteSurveyQuestionOption.toSurveyQuestionOption(): SurveyQuestionOption {
    return SurveyQuestionOption(
            this.id,
            this.value.orEmpty(),
            this.title.orEmpty()
    )
}

/**
 * TEXT maps to one of two models. When editable, it becomes an input field. When not, it becomes a
 * read-only view of existing answers, which may be null. An unknown or null type throws, and
 * toSurvey drops the question.
 */
fun RemoteSurveyQuestion.toSurveyQuestion(
        editable: Boolean
): SurveyQuestion? = when (type) {
    "RATING" -> rating()
    "NPS" -> nps()
    "INFO" -> informativeText()
    "TEXT" -> if (editable) inputText() else comments()
    "BINARY" -> binary()
    "CHOICE" -> multipleSelect()
    else -> fail("Unknown survey question type: $type")
}

/**
 * Returning Nothing lets fail sit on the right side of an elvis operator, so each builder reads as
 * value-or-throw.
 */
private fun fail(reason: String): Nothing {
    throw SurveyException(reason)
}

/**
 * Messages go to the Crashlytics log rather than logcat, so they appear alongside crash reports.
 */
private fun logMessage(message: String) {
    Crashlytics.log(message)
}

/**
 * Either missing field throws. That drops the whole question, not just this rule.
 */
private fun RemoteSurveyQuestionRule.toSurveyQuestionDependency(action: String): SurveyQuestionDependency {
    return SurveyQuestionDependency(
            targetQuestionId ?: fail("Invalid rules with action $action"),
            conditionOptions ?: fail("Invalid rules with action $action")
    )
}

/**
 * Options are sorted by their order field before mapping. An empty result is turned into null so
 * that null and empty are treated alike. When required is true, null or empty input throws;
 * otherwise callers turn null into an empty list with orEmpty.
 */
private fun RemoteSurveyQuestion.parseOptions(
        options: List<RemoteSurveyQuestionOption>?,
        required: Boolean
): List<SurveyQuestionOption>? = options
        ?.sortedBy(RemoteSurveyQuestionOption::order)
        ?.map(RemoteSurveyQuestionOption::toSurveyQuestionOption)
        ?.takeIf(List<SurveyQuestionOption>::isNotEmpty)
        .also {
            if (required && it.isNullOrEmpty()) {
                fail("Invalid options list")
            }
        }

/**
 * Keeps only rules whose action matches exactly, for example SET_VISIBLED or SET_REQUIRED. A null
 * rules list gives an empty list.
 */
private fun RemoteSurveyQuestion.parseDependencies(
        action: String
): List<SurveyQuestionDependency> = rules
        ?.filter { it.action == action }
        ?.map { it.toSurveyQuestionDependency(action) }
        ?: emptyList()

private fun RemoteSurveyQuestion.binary(): SurveyQuestionBinary {
    val title = title
    val description = description
    // The two options are taken by list position, without the order sort that parseOptions
    // applies. Fewer than two options throws.
    val option1 = options?.getOrNull(0)?.toSurveyQuestionOption() ?: fail("Invalid first option")
    val option2 = options?.getOrNull(1)?.toSurveyQuestionOption() ?: fail("Invalid second option")
    val templateUuid = templateUuid ?: fail("Invalid templateUuid")

    // Missing visible or required flags default to false, so a question the server leaves
    // unflagged starts hidden and optional.
    val isVisible = visible ?: false
    val showRuleDependencies = parseDependencies("SET_VISIBLED")
    val requiredRuleDependencies = parseDependencies("SET_REQUIRED")
    val isRequired = required ?: false
    // Answers are optional, so passing false here never throws, even when there are none.
    val answers = parseOptions(answers, false).orEmpty()

    return SurveyQuestionBinary(
            templateUuid, title, description, option1, option2,
            answers, showRuleDependencies, requiredRuleDependencies, isVisible, isRequired
    )
}

private fun RemoteSurveyQuestion.informativeText(): SurveyQuestionInformativeText {
    val templateUuid = templateUuid ?: fail("Invalid templateUuid")
    val title = title
    val subtitle = description
    val isShowable = visible ?: false
    val showRuleDependencies = parseDependencies("SET_VISIBLED")
    val requiredRuleDependencies = parseDependencies("SET_REQUIRED")
    val isRequired = required ?: false
    // Case-insensitive, so "header" and "Header" both mark a header. A null category gives false.
    val isHeader = category.equals("HEADER", true)

    return SurveyQuestionInformativeText(
            templateUuid, title, subtitle, showRuleDependencies, requiredRuleDependencies,
            isShowable, isRequired, isHeader
    )
}

private fun RemoteSurveyQuestion.rating(): SurveyQuestionRating {
    val templateUuid = templateUuid ?: fail("Invalid templateUuid")
    val title = title
    val description = description
    // Rating, choice and NPS questions require at least one option; an empty list throws here.
    val options = parseOptions(options, true).orEmpty()
    val answers = parseOptions(answers, false).orEmpty()

    val showRuleDependencies = parseDependencies("SET_VISIBLED")
    val requiredRuleDependencies = parseDependencies("SET_REQUIRED")

    val isVisible = visible ?: false
    val isRequired = required ?: false
    // The last constructor argument is !isVertical, which is true only when category is HORIZONTAL
    // in any case. Null or any other category gives false.
    val isVertical = !category.equals("HORIZONTAL", true)

    return SurveyQuestionRating(
            templateUuid, title, description, options, answers,
            showRuleDependencies, requiredRuleDependencies, isVisible, isRequired, !isVertical
    )
}

private fun RemoteSurveyQuestion.multipleSelect(): SurveyQuestionMultipleSelect {
    val templateUuid = templateUuid ?: fail("Invalid templateUuid")
    val title = title
    val description = description
    val options = parseOptions(options, true).orEmpty()
    val answers = parseOptions(answers, false).orEmpty()

    val showRuleDependencies = parseDependencies("SET_VISIBLED")
    val requiredRuleDependencies = parseDependencies("SET_REQUIRED")

    val isVisible = visible ?: false
    val isRequired = required ?: false
    val isMultipleSelectionEnable = multiple ?: false

    return SurveyQuestionMultipleSelect(
            templateUuid, title, description, options, answers, showRuleDependencies,
            requiredRuleDependencies, isVisible, isRequired, isMultipleSelectionEnable
    )
}

private fun RemoteSurveyQuestion.inputText(): SurveyQuestionInputText {
    val templateUuid = templateUuid ?: fail("Invalid templateUuid")
    val title = title
    val description = description
    // The character limit is fixed here, not read from the remote question.
    val maxInputCharacterCount: Long = 300L
    val answers = parseOptions(answers, false).orEmpty()

    val showRuleDependencies = parseDependencies("SET_VISIBLED")
    val requiredRuleDependencies = parseDependencies("SET_REQUIRED")

    val isVisible = visible ?: false
    val isRequired = required ?: false
    val isMainSurveyComment = comment ?: false

    return SurveyQuestionInputText(
            templateUuid, title, description, maxInputCharacterCount, answers, showRuleDependencies,
            requiredRuleDependencies, isVisible, isRequired, isMainSurveyComment
    )
}

private fun RemoteSurveyQuestion.comments(): SurveyQuestionComments? {
    // The first answer must have both a title and a value. Otherwise the function returns null
    // before templateUuid is checked, so such a question is dropped without an exception or log.
    val (mainSurveyTitle, mainSurveyComment) = answers?.getOrNull(0)?.let {
        val title = it.title
        val value = it.value
        if (title != null && value != null) title to value else null
    } ?: return null
    // A second answer is optional. If it lacks a title or value, addOns is null while the question
    // is still built.
    val second = answers?.getOrNull(1)
    val addOns = if (second != null) {
        val title = second.title
        val value = second.value
        if (title != null && value != null) title to value else null
    } else null

    val templateUuid = templateUuid ?: fail("Invalid templateUuid")
    val showRuleDependencies = parseDependencies("SET_VISIBLED")
    val requiredRuleDependencies = parseDependencies("SET_REQUIRED")

    val isVisible = visible ?: false
    val isRequired = required ?: false

    return SurveyQuestionComments(
            templateUuid, showRuleDependencies, requiredRuleDependencies, isVisible, isRequired,
            mainSurveyTitle to mainSurveyComment, addOns
    )
}

private fun RemoteSurveyQuestion.nps(): SurveyQuestionNpsEvaluation {
    val templateUuid = templateUuid ?: fail("Invalid templateUuid")
    val title = title
    val description = description
    val options = parseOptions(options, true).orEmpty()
    val answers = parseOptions(answers, false).orEmpty()

    val showRuleDependencies = parseDependencies("SET_VISIBLED")
    val requiredRuleDependencies = parseDependencies("SET_REQUIRED")

    val isVisible = visible ?: false
    val isRequired = required ?: false

    return SurveyQuestionNpsEvaluation(
            templateUuid, title, description, options, answers,
            showRuleDependencies, requiredRuleDependencies, isVisible, isRequired
    )
}

/**
 * The survey-level comment is the first answer value of the first input-text question flagged as
 * main comment, or null. For example, an answer of "Great" becomes this field, and that question
 * is left out of the question list.
 */
fun Survey.toRemoteSurveyResponse(): RemoteSurveyResponse = RemoteSurveyResponse(
        surveyTemplateId,
        surveyVersion,
        questions.firstOrNull {
            it is SurveyQuestionInputText && it.mainSurveyComment
        }?.answer?.getOrNull(0)?.value,
        questions.mapNotNull(SurveyQuestion::toRemoteSurveyQuestionResponse)
)

/**
 * The checks run in order. Empty answers give null, a hidden question gives null, and a
 * main-comment input question gives null. Only the remaining questions produce a response carrying
 * their type string.
 */
private fun SurveyQuestion.toRemoteSurveyQuestionResponse(): RemoteSurveyQuestionResponse? {
    val remoteSurveyQuestionAnswers = answer.takeIf(List<*>::isNotEmpty)?.map {
        RemoteSurveyQuestionAnswerResponse(it.id, it.value)
    } ?: return null

    if (!visible) return null

    // The main survey comment is sent at survey level, not as a question response
    if (this !is SurveyQuestionInputText || mainSurveyComment == false) return RemoteSurveyQuestionResponse(
            id, remoteSurveyQuestionAnswers, when (this) {
        is SurveyQuestionBinary -> "BINARY"
        is SurveyQuestionInformativeText -> "INFO"
        is SurveyQuestionRating -> "RATING"
        is SurveyQuestionMultipleSelect -> "CHOICE"
        is SurveyQuestionInputText -> "TEXT"
        is SurveyQuestionNpsEvaluation -> "NPS"
        is SurveyQuestionComments -> "TEXT"
    }
    )

    // Reached only for an input-text question flagged as main comment, whose answer is already
    // sent by toRemoteSurveyResponse.
    return null
}
