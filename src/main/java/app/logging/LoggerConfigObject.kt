package app.logging

/**
 * Read access to the log level set in LoggerConfig.kt, under the names the card code reads it by.
 */
object LoggerConfig {

    val level: LogLevel
        get() = currentLevel()

    fun currentLevel(): LogLevel = app.logging.level
}
