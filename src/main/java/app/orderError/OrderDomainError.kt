/*
 * Loggable order errors that share one scenario name. GenericError puts its scenario into the log
 * message.
 */
package app.orderError

import error.logging.LoggableError

sealed class OrderDomainError : LoggableError {
    override val scenarioName: String = "OrderDomainErrorScenario"

    data class GenericError(
        val errorScenario: String,
        val errorType: String,
        val orderUuid: String? = null,
        val featureOrigin: String? = null
    ) : OrderDomainError() {
        override val logName = "Order Domain Error"
        override val logMessage = "An error occurred in (${errorScenario})"
        /**
         * A null orderUuid or featureOrigin is left out, so the map holds one to three entries.
         * The metadata entry always carries errorType.
         */
        override val logParameters = listOfNotNull(
            featureOrigin?.let { "originFeature" to it },
            "metadata" to errorType,
            orderUuid?.let { "orderUuid" to it },
        ).toMap()
    }
}
