/*
 * Declares the remote config contract. It covers lifecycle calls (initialize, activate, reset),
 * synchronous cached or default lookups, and suspending fetches by key or geolocation. In those
 * fetches, geolocation, context and timeout default to null, an empty map and null.
 */
package app.faster

import app.config13.Geolocation
import app.config13.TypedConfig
import app.config13.ValueConfig
import kotlinx.coroutines.Deferred

interface FasterRemoteConfigService {
    fun setBaseUrl(baseUrl: String)
    suspend fun <T : TypedConfig<G>, G> getConfigForcedSuspend(
        alviVia: T,
        geolocation: Geolocation? = null,
        context: Map<String, String> = emptyMap(),
        timeoutInMillis: Long? = null
    ): G

    fun <T : ValueConfig<G>, G> getConfig(alviVia: T): G?
    fun observeConfigs(location: Geolocation?, context: Map<String, String>): Deferred<Unit>?
    suspend fun <T : ValueConfig<G>, G> getConfigSuspend(
        alviVia: T,
        geolocation: Geolocation? = null,
        context: Map<String, String> = emptyMap(),
        timeoutInMillis: Long? = null
    ): G
    /**
     * Nullable so an implementation can report an unknown status, as the shown implementation does
     * when no client exists.
     */
    fun getFetchStatus(): Boolean?
    fun <G> getConfigOrDefault(alviVia: TypedConfig<G>): G
    fun activate()
    fun initialize()
    fun reset()
    fun isInitialized(): Boolean
    fun clearEvents()
}
