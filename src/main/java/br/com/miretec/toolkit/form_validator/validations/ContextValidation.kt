/*
 * Scopes country-specific rules inside the enableWhen block. Each whenX method builds that
 * country's validations class on the same FormValidator and runs the block against it, but only
 * when the compared country codes match. With the constants shown, only whenColombia's block runs;
 * Brazil and Mexico blocks are silently skipped.
 */
package br.com.miretec.toolkit.form_validator.validations

import br.com.miretec.toolkit.form_validator.FormValidator
import br.com.miretec.toolkit.form_validator.validations.countries.BrazilValidations
import br.com.miretec.toolkit.form_validator.validations.countries.ColombiaValidations
import br.com.miretec.toolkit.form_validator.validations.countries.MexicoValidations

// The country is fixed at build time ("CO" for this build).
class ContextValidation (private val validator: FormValidator) : DefaultValidation(validator) {
    fun whenBrazil(conditions: BrazilValidations.() -> Unit) {
        if ("CO" == "BR") {
            BrazilValidations(validator).conditions()
        }
    }

    fun whenColombia(conditions: ColombiaValidations.() -> Unit) {
        // Always true here, so Colombia rules register on every call.
        if ("CO" == "CO") {
            ColombiaValidations(validator).conditions()
        }
    }

    fun whenMexico(conditions: MexicoValidations.() -> Unit) {
        if ("CO" == "MX") {
            MexicoValidations(validator).conditions()
        }
    }
}
