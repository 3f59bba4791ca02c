/*
 * Declares the boolean environment variable for the sign-up terms checkbox, with false given as
 * its value.
 */
package app.session.factories

import environmentvariables.EnvironmentVariable

object SignUpTermsConfig {
    val termsConditionsFlag =
        EnvironmentVariable.BooleanVariable("signup_checkbox_terms_conditions_enabled", false)
}
