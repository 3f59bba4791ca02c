/*
 * Converts a RemoteSurvey into a SurveyResult. It returns null, after logging through
 * ErrorLogDispatcher, when the template UUID or the version is missing, or when no question
 * survives conversion. Questions are sorted by their order field and each one goes through
 * toSurveyQuestion with true as its second argument. A question that throws SurveyException is
 * logged and dropped, so one bad question does not reject the whole survey.
 */
package br.com.miretec.evaluating.legacy.data.mapper

import br.com.miretec.evaluating.legacy.data.model.SurveyResult
import br.com.miretec.evaluating.legacy.data.remote.response.RemoteSurvey
import error.logging.ErrorLogDispatcher
import app.core.mapping.Mapper

internal class SurveyToAnswerResultMapper : SurveyResultMapper(), Mapper<RemoteSurvey, SurveyResult?> {

    /**
     * Each `return null` inside a run block exits mapFrom itself rather than the lambda, which is
     * why there are several returns to suppress.
     */
    @Suppress("ReturnCount")
    override fun mapFrom(from: RemoteSurvey): SurveyResult? {
        val templateUuid = from.templateUuid ?: run {
            ErrorLogDispatcher.dispatch("iFood Survey", "Invalid survey: Template UUID unknown")
            return null
        }

        val version = from.version ?: run {
            ErrorLogDispatcher.dispatch(
                "iFood Survey",
                "Invalid survey: Version unknown for templateUuid $templateUuid"
            )
            return null
        }

        // sortedBy is stable, so questions with equal order keep their incoming relative position;
        // for example, orders 3, 1, 2 come out as 1, 2, 3 before mapping.
        val questions = from.questions.sortedBy { it.order }.map { question ->
            try {
                toSurveyQuestion(question, true)
            } catch (exception: SurveyException) {
                ErrorLogDispatcher.dispatch(
                    "iFood Survey",
                    "Invalid survey question with id ${question.templateUuid}, because: ${exception.reason}"
                )
                null
            }
        }.filterNotNull()

        // An empty list covers both a survey that arrived with no questions and one where every
        // question failed conversion.
        if (questions.isEmpty()) {
            ErrorLogDispatcher.dispatch(
                "iFood Survey",
                "Survey(${from.templateUuid}) was discarded because it didn't contain any valid question"
            )
            return null
        }

        return SurveyResult(templateUuid, version, questions)
    }
}
