/*
 * Reads the boolean variable feed_enabled through EnvVarReader, handing the caller's defaultValue
 * along inside the variable definition.
 */
package app.di.rating

import environmentvariables.EnvVarReader
import environmentvariables.EnvironmentVariable

class EnvironmentFeedFlag(
    private val environmentVariablesProvider: EnvVarReader,
) : FeedFlag {
    override fun isFeedEnabled(defaultValue: Boolean): Boolean =
        environmentVariablesProvider.read(EnvironmentVariable.BooleanVariable("feed_enabled", defaultValue))
}
