/*
 * Severity levels; the constant's name is sent as the report's severity.
 */
package app.di.monitoring

enum class ErrorSeverity {
    WARNING,
    ERROR
}
