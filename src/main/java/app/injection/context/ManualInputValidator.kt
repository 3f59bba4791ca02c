/*
 * Contract for checking manually typed survey text, giving back the text or an error.
 */
package app.injection.context

import app.result2.Result2

interface ManualInputValidator {
    fun validate(
        typedText: String?,
    ): Result2<String, Throwable>
}
