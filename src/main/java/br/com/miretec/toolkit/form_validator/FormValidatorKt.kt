/*
 * Binds a new FormValidator to the receiving view, runs the block to register conditions, then
 * sets the view's initial enabled state once.
 */
@file:JvmName("FormValidatorKt")

package br.com.miretec.toolkit.form_validator

import android.view.View

import br.com.miretec.toolkit.form_validator.validations.ContextValidation

fun View.enableWhen(conditions: ContextValidation.() -> Unit): FormValidator {
    val validator = FormValidator(this)
    ContextValidation(validator).conditions()
    validator.checkIfViewCanBeEnable()
    return validator
}
