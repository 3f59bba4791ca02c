/*
 * Contract for recording an error that describes a failure scenario.
 */
package error.logging

interface ErrorLogger {
    fun log(causeErrors: LoggableError)
}
