/*
 * Checks that an input has at least one checked option, giving back the texts of all checked
 * options joined into one string, or a failure with the required-answer message.
 */
package app.injection.context

import app.donation.resources.SurveyStrings
import app.result2.Result2
import app.ui.StringResolver
import survey.ui.Input

internal class SelectedOptionsValidator(
    private val stringResourceProvider: StringResolver
) : AdditionalInputValidation {

    /**
     *  Validate if at least one answer is selected
     */
    override fun validate(
        input: Input
    ): Result2<String, Throwable> {

        val atLeastOneAnswerIsSelected = input.options.any { it.isChecked }
        val requiredString = stringResourceProvider.getString(SurveyStrings.REQUIRED_ANSWER)
        return if (atLeastOneAnswerIsSelected) {
            // joinToString uses its default ", " separator, so checked options "A" and "C" give
            // "A, C".
            val answer = input.options
                .filter { it.isChecked }
                .joinToString { it.text }

            Result2.Success(answer)
        } else {
            Result2.Failure(Throwable(requiredString))
        }
    }
}
