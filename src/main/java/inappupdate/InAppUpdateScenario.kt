/*
 * Loggable error scenario for failures during an in-app update; its single case reports the error
 * text, passed through stringOrNone, under "Error message".
 */
package inappupdate

import app.text.stringOrNone
import error.logging.LoggableError

sealed class InAppUpdateScenario : LoggableError {
    override val scenarioName = "In App Update"

    class InAppUpdateErrorScenario(private val error: String?) : InAppUpdateScenario() {
        override val logName = "In App Update"
        override val logMessage = "Error during app update"
        override val logParameters = mapOf("Error message" to error.stringOrNone())
    }
}
