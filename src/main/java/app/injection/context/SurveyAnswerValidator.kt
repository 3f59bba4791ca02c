/*
 * Combines option validation and manual-text validation into one survey answer: each check that
 * applies adds its accepted text to a list, and the joined list becomes the answer model unless a
 * check failed.
 */
package app.injection.context

import app.result2.Result2
import survey.ui.Input
import survey2.SurveyAnswerModel

internal class SurveyAnswerValidator(
    private val validateAdditionalInputUseCase: AdditionalInputValidation,
    private val validateManualInputUseCase: ManualInputValidator,
) : SurveyAnswerValidation {

    override fun validate(
        surveyId: String,
        selectedScore: Int,
        selectedInput: Input?,
        manualInputTypedText: String?,
    ): Result2<SurveyAnswerModel, Throwable> {
        val list = mutableListOf<String>()
        // Keeps only the last failure seen; a manual-text failure replaces an option failure
        // because it is checked second.
        var validateAnswerError: Result2.Failure<Throwable>? = null

        // With no selected input, neither check runs and the answer carries empty text.
        selectedInput?.let { selectedInput ->
            if (selectedInput.isInputRequired) {
                val requestList = validateAdditionalInputUseCase.validate(selectedInput)
                if (requestList is Result2.Success) list.add(requestList.value)
                if (requestList is Result2.Failure) validateAnswerError = Result2.Failure(requestList.value)
            }

            if (selectedInput.hasSelectedManualInput()) {
                // Typed text is validated only when manual entry is selected and its field demands
                // filling; otherwise the typed text is dropped.
                if (selectedInput.manualInput?.isFillingRequired == true) {
                    val requestManualInput = validateManualInputUseCase.validate(typedText = manualInputTypedText)
                    if (requestManualInput is Result2.Success) list.add(requestManualInput.value)
                    if (requestManualInput is Result2.Failure) validateAnswerError = Result2.Failure(requestManualInput.value)
                }
            }
        }

        // Successes are joined with ", ", so options "A, B" and typed text "note" give "A, B,
        // note".
        return validateAnswerError ?: Result2.Success(SurveyAnswerModel(surveyId, selectedScore, list.joinToString()))
    }

    /**
     * Manual entry counts as selected only when a manual field exists and the last option is
     * checked; an empty option list gives false before last() is reached.
     */
    private fun Input.hasSelectedManualInput(): Boolean =
        this.run { manualInput != null && options.isNotEmpty() && options.last().isChecked }

}
