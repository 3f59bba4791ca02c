/*
 * Coordinates remote config state across an in-memory cache, a key-value store, two database
 * services and a network client. fetchConfig reads the stored last fetch timestamp and builds a
 * request from it, the fallbacks, location and context, then fetches through the client. removeKey
 * writes that timestamp, so it sets what the next request carries. Saved assignments go to the
 * configs database, while the fallback database holds config names that updateKeys deletes.
 * Entries put into the cache by setListener decide isReady.
 */
package app.remoteconfig.data

import app.config13.Geolocation
import app.config8.AlviViaCache
import app.config8.AlviViaEntry
import app.experiment.FeatureAssignment
import app.remoteconfig.RemoteConfigRepository
import app.remoteconfig.db.ConfigsDbService
import app.remoteconfig.db.ConfigsFallbackDbService
import app.remoteconfig2.RemoteConfigClient
import com.drabeza.faster.sdk.remoteconfig.infrastructure.response.model.RemoteConfigResponse
import java.util.concurrent.ConcurrentSkipListSet
import remote.config.request.ConfigUpdateRequestFactory
import remoteconfig.cache.KeyValueStore

class RemoteConfigRepositoryImpl(
    private val configCache: AlviViaCache,
    private val sharedPreferencesService: KeyValueStore,
    private val remoteConfigService: RemoteConfigClient,
    private val configsDbService: ConfigsDbService,
    private val fallbackDbService: ConfigsFallbackDbService,
    private val requestHttpFactory: ConfigUpdateRequestFactory
) : RemoteConfigRepository {
    override fun fetchConfig(
        location: Geolocation?,
        context: Map<String, String>,
        fallbacks: List<String>
    ): RemoteConfigResponse? {
        val request = requestHttpFactory.requestConfigUpdate(
            getLastFetchTimestamp(),
            fallbacks,
            location,
            context
        )
        // The second argument to fetch is always true here, and a null response is returned to the
        // caller as is.
        return remoteConfigService.fetch(request, true)
    }

    override val pendingFlags: ConcurrentSkipListSet<String>
        get() = configCache.fetchedKeys

    override fun updateKeys(configs: List<String>) {
        // Removes the given config names from the fallback database's stored names.
        fallbackDbService.deleteConfigNames(configsName = configs)
    }

    override val configs: List<FeatureAssignment>
        get() = configsDbService.getAllConfigs()

    override val keys: List<String>
        get() = fallbackDbService.getAllConfigNames()

    override fun removeKey(timestamp: String) {
        // Writes under the same key that getLastFetchTimestamp reads, so the next fetchConfig
        // request carries this value.
        sharedPreferencesService.put("last_fetch_timestamp_v3", timestamp)
    }

    override val isReady: Boolean
        get() {
        // True only while configsByKey holds no entries, so the first setListener call makes it
        // false.
        return configCache.configsByKey.isEmpty()
    }

    override fun addConfig(config: FeatureAssignment): Boolean {
        return configsDbService.saveConfig(config)
    }

    override fun setListener(config: AlviViaEntry) {
        // An entry whose key is already present replaces the earlier one.
        configCache.configsByKey[config.key] = config
    }

    fun getLastFetchTimestamp() = sharedPreferencesService.get("last_fetch_timestamp_v3")
}
