/*
 * Adds a Colombia document rule to the validation block.
 */
package br.com.miretec.toolkit.form_validator.validations.countries

import android.widget.EditText

import br.com.miretec.toolkit.form_validator.FormValidator
import br.com.miretec.toolkit.form_validator.validations.DefaultValidation

class ColombiaValidations (private val validator: FormValidator) : DefaultValidation(validator) {

    /**
     * Registers this field with the shared validator; it passes for 6 to 12 characters inclusive,
     * so 5 fails and 12 passes.
     */
    fun EditText.isColombiaDocument(): EditText {
        return validator.buildValidation(this) { text ->
            text.length in 6..12
        }
    }
}
