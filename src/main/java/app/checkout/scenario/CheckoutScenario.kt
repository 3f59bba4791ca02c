/*
 * Describes checkout failures as loggable errors under the scenario name "Checkout"; the
 * available-payments case logs its possibly null error message through NullSafeText.stringOrNone.
 */
package app.checkout.scenario

import app.text.NullSafeText
import error.logging.LoggableError

sealed class CheckoutScenario : LoggableError {
    override val scenarioName: String = "Checkout"

    class AvailablePaymentsErrorScenario(private val error: String?): CheckoutScenario() {
        override val logName: String = "Available payments"
        override val logMessage: String = "Error on available payments from local source"
        override val logParameters: Map<String, String> = mapOf(
            "Error message" to NullSafeText.stringOrNone(error)
        )
    }
}
