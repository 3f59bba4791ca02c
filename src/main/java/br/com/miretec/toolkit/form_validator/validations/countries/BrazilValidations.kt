package br.com.miretec.toolkit.form_validator.validations.countries

import br.com.miretec.toolkit.form_validator.FormValidator
import br.com.miretec.toolkit.form_validator.validations.DefaultValidation

/**
 * Adds no checks of its own beyond what DefaultValidation provides.
 */
class BrazilValidations(validator: FormValidator) : DefaultValidation(validator)
