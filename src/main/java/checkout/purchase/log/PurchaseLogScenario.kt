/*
 * Defines the closed set of checkout purchase log entries. Each entry is a LoggableError that
 * shares the CHECKOUT-PURCHASE scenario name and supplies its own log name, fixed message and
 * error-text parameter.
 */
package checkout.purchase.log

import error.logging.LoggableError

sealed class PurchaseLogScenario : LoggableError {

    /**
     * No subclass overrides this value, so every entry reports under the same scenario.
     */
    override val scenarioName: String = "CHECKOUT-PURCHASE"

    /**
     * Each subclass wraps its error text in a one-entry map under the "Error message" key, so
     * passing "timeout" yields {"Error message" to "timeout"}.
     */
    class CreateMoshiCheckoutResponseError(private val error: String) : PurchaseLogScenario() {
        override val logName: String = "CREATE-MOSHI-CHECKOUT-RESPONSE-ERROR"
        override val logMessage: String = "Create moshiCheckoutResponse on moshiRequests"
        override val logParameters = mapOf("Error message" to error)
    }

    class ExecutePurchaseNetworkError(private val error: String) : PurchaseLogScenario() {
        override val logName: String = "EXECUTE-PURCHASE-NETWORK-ERROR"
        override val logMessage: String = "Execute safeApiCall on moshiCheckoutResponse"
        override val logParameters = mapOf("Error message" to error)
    }

    class PurchaseResultError(private val error: String) : PurchaseLogScenario() {
        override val logName: String = "PURCHASE-RESULT-ERROR"
        override val logMessage: String = "Return purchase result"
        override val logParameters = mapOf("Error message" to error)
    }

    class LoadCurrentCheckoutError(private val error: String) : PurchaseLogScenario() {
        override val logName: String = "LOAD-CURRENT-CHECKOUT-ERROR"
        override val logMessage: String = "Load current checkout"
        override val logParameters = mapOf("Error message" to error)
    }
}
