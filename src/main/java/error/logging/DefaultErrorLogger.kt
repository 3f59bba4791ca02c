/*
 * Turns a loggable error into a name, a message and parameters, and sends them through the
 * dispatcher to its sinks.
 */
package error.logging

class DefaultErrorLogger : ErrorLogger {
    override fun log(causeErrors: LoggableError) {

        val name = causeErrors.logName
        val message = causeErrors.logMessage
        val params = mutableMapOf("Scenario" to causeErrors.scenarioName)

        // Caller parameters are added after Scenario, so a Scenario key among them replaces the
        // default.
        causeErrors.logParameters?.let { causeParams ->
            params.putAll(causeParams)
        }

        ErrorLogDispatcher.dispatch(name, message, params)
    }

    companion object
}
