/*
 * Performs the same RemoteSurvey to SurveyResult conversion, with the same null-and-log outcomes
 * for a missing template UUID, a missing version or no valid questions. Unlike the sorting mapper,
 * it keeps questions in the order received and passes false as the second argument of
 * toSurveyQuestion.
 */
package br.com.miretec.evaluating.legacy.data.mapper

import br.com.miretec.evaluating.legacy.data.model.SurveyResult
import br.com.miretec.evaluating.legacy.data.remote.response.RemoteSurvey
import error.logging.ErrorLogDispatcher
import app.core.mapping.Mapper

internal class SurveyToResponseResultMapper : SurveyResultMapper(), Mapper<RemoteSurvey, SurveyResult?> {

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

        // No sorting here, so the SurveyResult lists questions exactly as from.questions supplies
        // them, minus any that threw SurveyException.
        val questions = from.questions.map { question ->
            try {
                toSurveyQuestion(question, false)
            } catch (exception: SurveyException) {
                ErrorLogDispatcher.dispatch(
                    "iFood Survey",
                    "Invalid survey question with id ${question.templateUuid}, because: ${exception.reason}"
                )
                null
            }
        }.filterNotNull()

        // Reached both when the remote list is empty and when every question was dropped above.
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
