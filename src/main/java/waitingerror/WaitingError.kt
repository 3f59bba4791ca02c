package waitingerror

import br.com.miretec.core.log.AppCommonErrorLogger

/**
 * Errors of the waiting (order tracking) screen, logged under one scenario name.
 */
sealed class WaitingError : AppCommonErrorLogger.ErrorScenario {

    override val scenarioName = "Waiting"

    class MapError(val error: Throwable) : WaitingError() {
        override val logName = "Order map"
        override val logMessage = "Error on loading the order map"
        override val logParameters = mapOf("Error message" to (error.message ?: "None"))
    }
}
