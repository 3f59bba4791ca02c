/*
 * Supplies the scenario, name, message and optional extra parameters that an error logger records.
 */
package error.logging

interface LoggableError {
    val scenarioName: String
    val logName: String
    val logMessage: String
    val logParameters: Map<String, String>?
}
