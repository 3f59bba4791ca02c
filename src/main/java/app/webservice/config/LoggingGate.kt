/*
 * A single check for whether logging is currently allowed.
 */
package app.webservice.config

interface LoggingGate {
    fun isLoggingEnabled(): Boolean
}
