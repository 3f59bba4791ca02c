/*
 * Declares two config reads: getConfig may return null at once, while the suspending
 * fetchConfigByKey takes a location, context, an optional timeout and activation and forcing
 * flags.
 */
package app.config3

import app.config13.ConfigSource
import app.config13.Geolocation
import app.config13.ValueConfig

interface ConfigFetcher {
    fun <T : ValueConfig<G>, G> getConfig(alviVia: T): G?

    suspend fun <T : ConfigSource<G>, G> fetchConfigByKey(
        alviVia: T,
        location: Geolocation?,
        context: Map<String, String>,
        timeoutInMillis: Long?,
        isActivated: Boolean = true,
        isForced: Boolean = false,
    ): G
}
