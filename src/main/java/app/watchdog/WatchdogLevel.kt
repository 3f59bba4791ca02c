/*
 * Severity of a trace error, whose value string is sent as the wd.level property.
 */
package app.watchdog

internal enum class WatchdogLevel(val value: String) {
    ERROR("ERROR"),
    WARNING("WARNING")
}
