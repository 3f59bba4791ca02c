/*
 * Contract that turns a survey id, a score, an optional selected input and typed text into an
 * answer model or an error.
 */
package app.injection.context

import app.result2.Result2
import survey.ui.Input
import survey2.SurveyAnswerModel

internal interface SurveyAnswerValidation {
    fun validate(
        surveyId: String,
        selectedScore: Int,
        selectedInput: Input?,
        manualInputTypedText: String?,
    ): Result2<SurveyAnswerModel, Throwable>
}
