/*
 * Module-wide log level, starting Disabled; only this file can change it.
 */
package app.logging

internal var level: LogLevel = LogLevel.Disabled
    private set
