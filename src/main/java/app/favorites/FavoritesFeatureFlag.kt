/*
 * Reads the boolean environment variable favorites_enabled through the injected reader, passing
 * the caller's defaultValue with the key.
 */
package app.favorites

import environmentvariables.EnvVarReader
import environmentvariables.EnvironmentVariable

class FavoritesFeatureFlag(private val environmentVariablesProvider: EnvVarReader) : FavoriteEnvVarConfig {
    override fun isFavoritesEnabled(defaultValue: Boolean) = environmentVariablesProvider.read(
        envVar = EnvironmentVariable.BooleanVariable("favorites_enabled", defaultValue)
    )
}
