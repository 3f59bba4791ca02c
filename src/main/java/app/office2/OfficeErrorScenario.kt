/*
 * Defines loggable error scenarios for loading the office namespace, loading office meal policies
 * and activating an office. The nested scenarios share the scenario name "Office", and each one
 * supplies its own log name and message. Each also supplies a single "Error message" parameter
 * built from the nullable error text it receives.
 */
package app.office2

import app.text.NullSafeText
import error.logging.LoggableError

sealed class OfficeErrorScenario : LoggableError {

    /**
     * None of the nested scenarios overrides this, so each one reports "Office".
     */
    override val scenarioName = "Office"

    class NamespaceErrorScenario(private val error: String?) : OfficeErrorScenario() {
        override val logName: String = "Unexpected error on load office namespace"
        override val logMessage: String = "Error on load office namespace"
        /**
         * The nullable error goes through NullSafeText.stringOrNone before it enters the map,
         * under the same key that the other two scenarios use.
         */
        override val logParameters = mapOf(
            "Error message" to NullSafeText.stringOrNone(error)
        )
    }

    class MealPoliciesErrorScenario(private val error: String?) : OfficeErrorScenario() {
        override val logName: String = "Unexpected error on load office meal policies"
        override val logMessage: String = "Error on load office meal policies"
        override val logParameters = mapOf(
            "Error message" to NullSafeText.stringOrNone(error)
        )
    }

    class ActivationErrorScenario(private val error: String?) : OfficeErrorScenario() {
        override val logName: String = "Unexpected error on office activation"
        override val logMessage: String = "Error on activate office"
        override val logParameters = mapOf(
            "Error message" to NullSafeText.stringOrNone(error)
        )
    }
}
