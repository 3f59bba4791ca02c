package br.com.miretec.toolkit.form_validator.validations

import android.widget.EditText

import br.com.miretec.toolkit.form_validator.FormValidator

/**
 * Checks that every country shares; each registers its condition with the form's validator and
 * hands the EditText back, so a mask can follow.
 */
open class DefaultValidation(private val validator: FormValidator) {

    fun isFilled(editText: EditText): EditText {
        return validator.buildValidation(editText) { text -> text.isNotBlank() }
    }

    fun EditText.isFollowingRegex(regex: String): EditText {
        val pattern = Regex(regex)
        return validator.buildValidation(this) { text -> pattern.matches(text) }
    }
}
