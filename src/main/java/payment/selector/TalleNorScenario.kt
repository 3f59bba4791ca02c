/*
 * Logged payment selector errors sharing one scenario name; the empty security parameters case
 * carries an optional error text as its log parameter.
 */
package payment.selector

import app.text.stringOrNone
import error.logging.LoggableError

sealed class TalleNorScenario : LoggableError {
    override val scenarioName = "[PAYMENT-SELECTOR]"

    class EmptySecurityParamsError(
        private val error: String? = null
    ) : TalleNorScenario() {
        override val logName = "PAYMENT-SELECTOR"
        override val logMessage = "Empty security parameters"
        override val logParameters = mapOf("Error message" to error.stringOrNone())
    }
}
