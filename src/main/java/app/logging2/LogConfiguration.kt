/*
 * Mutable logging settings whose level defaults to Level.ALL, the lowest threshold.
 */
package app.logging2

import java.util.logging.Level

data class LogConfiguration(
    var level: Level = Level.ALL,
)
