package app.feed.di3

import environmentvariables.EnvironmentVariable

/**
 * Holds NewRelic-related configuration flags.
 */
object NewRelicConfig {

    /**
     * Master switch for the NewRelic SDK, enabled by default.
     */
    val newRelicEnabledFlag = EnvironmentVariable.BooleanVariable(
        key = "newrelic_sdk_enabled",
        defaultValue = true
    )
}
