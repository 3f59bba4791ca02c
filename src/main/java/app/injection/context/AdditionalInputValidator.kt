package app.injection.context

import app.result2.Result2
import survey.ui.Input

/**
 * Validates all the additional inputs [Input] and the answers for each input [Input.options].
 */
fun interface AdditionalInputValidation {
    /**
     * Returns the answer text on success, or a failure holding the message to show.
     */
    fun validate(input: Input): Result2<String, Throwable>
}
