/*
 * Fetches all configs for the repository's keys in one request and stores the results.
 * fetchAndSaveConfigs snapshots the keys, fetches, and counts each item as saved if its key
 * appeared after the snapshot or the repository accepts it. Only if all succeed does it call
 * removeKey with the timestamp and pass a non-empty snapshot to updateKeys.
 */
package app.config3

import app.config13.Geolocation
import logging2.AppLogger
import app.remoteconfig.RemoteConfigRepository
import com.drabeza.faster.sdk.remoteconfig.infrastructure.response.model.ConfigResponse
import config.mapping.ConfigMapper

class FetchConfigsService(
    private val repository: RemoteConfigRepository,
    private val configStorableMapper: ConfigMapper
) {

    private fun shouldSaveConfig(configResponse: ConfigResponse): Boolean {
        return repository.addConfig(configStorableMapper.toStorableFromResponse(configResponse))
    }

    private fun saveConfigIfNew(response: ConfigResponse) {
        // Nothing goes to the listener once the repository is ready or while the key is pending.
        if (repository.isReady) return
        if (repository.pendingFlags.contains(response.key)) return
        repository.setListener(configStorableMapper.toConfig(response))
    }

    fun fetchAndSaveConfigs(
        location: Geolocation?,
        context: Map<String, String>
    ) {
        val keys = repository.keys
        repository.fetchConfig(location, context, keys)?.let { configResponse ->
            val dataSet = configResponse.data
            val keysRemoved = repository.keys.minus(keys)
            val savedFeatures = dataSet.map {
                saveConfigIfNew(it)
                if (keysRemoved.contains(it.key)) true else shouldSaveConfig(it) }
            // An empty data list counts as all saved; a null fetch result skips everything,
            // including the info log.
            if (savedFeatures.all { it }) {
                repository.removeKey(configResponse.timestamp)
                if (keys.isNotEmpty()) repository.updateKeys(keys)
            } else {
                AppLogger.logError("Error on saving configs after fetch in Database")
            }
            AppLogger.logInfo("FetchConfigsService fetch all configs")
        }
    }
}
