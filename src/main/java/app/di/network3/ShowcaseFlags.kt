/*
 * Holds one boolean environment variable that forces the showcase fallback, false by default.
 */
package app.di.network3

import environmentvariables.EnvironmentVariable

object ShowcaseFlags {
    val showcaseForceFallbackFlag = EnvironmentVariable.BooleanVariable(
        key = "showcase_force_fallback_enabled",
        defaultValue = false
    )
}
