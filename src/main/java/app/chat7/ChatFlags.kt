/*
 * Holds two boolean environment variables, each looked up by its string key and each with a
 * default value of false.
 */
package app.chat7

import environmentvariables.EnvironmentVariable
import environmentvariables.EnvironmentVariable.BooleanVariable

object ChatFlags {
    val chatCrisisEnabled: EnvironmentVariable<Boolean> =
        BooleanVariable(key = "chat_crisis_enabled", defaultValue = false)
    val chatOfflineEnabled: EnvironmentVariable<Boolean> =
        BooleanVariable(key = "chat_offline_enabled", defaultValue = false)
}
