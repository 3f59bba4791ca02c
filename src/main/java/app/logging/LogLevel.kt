/*
 * Logging verbosity levels, from Disabled through Warning to Debug.
 */
package app.logging

enum class LogLevel {
    Disabled,
    Warning,
    Debug
}
