/*
 * Defines loggable error scenarios grouped under "[FLOATING-CARD]". Its single case records a
 * failed navigation, and logs the action string, passed through stringOrNone, as its "Action"
 * parameter.
 */
package app.navigation.fallback

import app.text.stringOrNone
import error.logging.LoggableError

sealed class SelvoNorScenario : LoggableError {

    override val scenarioName = "[FLOATING-CARD]"

    data class FailedToRouteFromAction(private val action: String) : SelvoNorScenario() {
        override val logName = "[FLOATING-CARD] FAILED-TO-ROUTE-FROM-ACTION"
        override val logMessage = "Could not navigate to action"
        override val logParameters = mapOf("Action" to action.stringOrNone())
    }

}
