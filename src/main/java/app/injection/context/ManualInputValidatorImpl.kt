/*
 * Rejects null or empty typed text with a failure carrying the resolved required-answer string;
 * any other text, including only spaces, is returned unchanged as success.
 */
package app.injection.context

import app.donation.resources.SurveyStrings
import app.result2.Result2
import app.ui.StringResolver

class ManualInputValidatorImpl(
    private val stringResourceProvider: StringResolver
) : ManualInputValidator {

    override fun validate(typedText: String?): Result2<String, Throwable> {
        // The message is resolved on every call, including calls that succeed.
        val requiredString = stringResourceProvider.getString(SurveyStrings.REQUIRED_ANSWER)

        return if (typedText.isNullOrEmpty()) {
            Result2.Failure(Throwable(requiredString))
        } else {
            Result2.Success(typedText)
        }
    }
}
