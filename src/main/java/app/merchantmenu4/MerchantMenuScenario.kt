/*
 * Sealed hierarchy of loggable merchant menu errors sharing one scenario name; its single case
 * reports an event sent before its parameters were set, with empty log parameters.
 */
package app.merchantmenu4

import error.logging.LoggableError

sealed class MerchantMenuScenario : LoggableError {
    override val scenarioName: String = "MerchantMenu"

    object SendEventError : MerchantMenuScenario() {
        override val logName: String = "Sending event error"
        override val logMessage: String = "Event parameters wasn't initialized"
        override val logParameters: Map<String, String>? = emptyMap()
    }
}
