/*
 * Serves single remote config values by key, combining the settings' in-memory cache, a throttled
 * network request and a fallback built from the descriptor. fetchConfigByKey stores the caller's
 * location and context, then returns a fallback, a forced network result, or a cached value with
 * the network as backup. getConfig reads only the cache and, on a miss, starts a background
 * request that reuses the stored context. Network and fallback results are written to both cache
 * maps, decoded and reported; only network results are saved to the config database.
 */
package app.config3

import app.config13.ConfigSource
import app.config13.Geolocation
import app.config13.ValueConfig
import app.config8.AlviViaCache
import app.config8.AlviViaEntry
import app.config8.FasterRemoteConfigSettings
import app.logging2.AppLogger
import app.logging2.CoroutineDispatchers
import app.remoteconfig.db.ConfigsDbService
import app.remoteconfig.db.ConfigsFallbackDbService
import app.remoteconfig2.RemoteConfigClient
import analytics.configused.ConfigUsedTracker
import belteza.ConfigUsageLogger
import config.mapping.ConfigMapper
import json.JsonConverter
import remote.config.request.ConfigRequestFactory
import remoteconfig.cache.ContextCacheData
import remoteconfig.cache.ContextCacheStore
import remoteconfig.cache.CoroutineThrottler
import com.drabeza.faster.sdk.analytics.model.requests.Request
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

internal class FetchByKeyServiceImpl(
    private val settings: FasterRemoteConfigSettings,
    private val remoteConfigService: RemoteConfigClient,
    private val moshiConverter: JsonConverter,
    private val configStorableMapper: ConfigMapper,
    private val dispatchers: CoroutineDispatchers,
    private val usedConfigInfo: ConfigUsageLogger,
    private val eventSender: ConfigUsedTracker,
    private val configsDbService: ConfigsDbService,
    private val fallbackDbService: ConfigsFallbackDbService,
    private val requestHttpFactory: ConfigRequestFactory,
    private val coroutineThrottler: CoroutineThrottler,
    private val contextCache: ContextCacheStore,

    ) : ConfigFetcher {

    private val cache = settings.configCache

    companion object {
        /**
         * Used when neither the caller nor the settings give a timeout, and for every background
         * refresh.
         */
        private const val COROUTINE_TIMEOUT_IN_MILLIS = 2000L
    }

    /**
     * Writing to the non-sticky map matters because getConfigFromCache checks it first, so this
     * entry overrides any older one in configsByKey.
     */
    private fun addToCache(cache: AlviViaCache, config: AlviViaEntry) {
        cache.nonStickyConfigsByKey[config.key] = config
        cache.configsByKey[config.key] = config
        cache.fetchedKeys.add(config.key)
    }

    private fun <T : ConfigSource<G>, G> convertConfig(
        config: AlviViaEntry,
        defaultConfig: T
    ): G {
        val deserializedValue = moshiConverter.fromJsonOrDefault(config.value, defaultConfig.defaultValue)
        usedConfigInfo.logConfigUsed(deserializedValue, config, defaultConfig)
        return deserializedValue
    }

    private fun <G, T : ValueConfig<G>> fetchConfigInBackgroundIfPossible(alviVia: T) {
        // Context data exists only after fetchConfigByKey has run for this key, so without it no
        // request can be built.
        val contextCacheData = contextCache.get(alviVia.key) ?: run {
            AppLogger.Instance.logInfo("No context cache, can't update ${alviVia.key} config in background")
            return
        }

        // The decoded result is discarded; the caller only benefits through the cache entry that
        // requestConfigByKey writes.
        CoroutineScope(dispatchers.defaultDispatcher()).launch {
            requestConfigByKey(
                alviVia,
                contextCacheData.location,
                contextCacheData.context,
                COROUTINE_TIMEOUT_IN_MILLIS
            )
        }
    }

    private fun <T : ConfigSource<G>, G> getConfigFromCache(alviVia: T): G? {
        val stickyConfig = cache.nonStickyConfigsByKey[alviVia.key]
        return when {
            // A hit in the non-sticky map returns without reporting or marking the key as fetched.
            stickyConfig != null -> {
                val deserializedConfig = convertConfig(stickyConfig, alviVia)
                deserializedConfig
            }

            else -> {
                val nonStickyConfig = cache.configsByKey[alviVia.key]
                when {
                    nonStickyConfig != null -> {
                        cache.fetchedKeys.add(alviVia.key)
                        val deserializedConfigValue = convertConfig(nonStickyConfig, alviVia)
                        eventSender.reportConfig(nonStickyConfig)
                        deserializedConfigValue
                    }

                    else -> {
                        null
                    }
                }
            }
        }
    }

    private fun <G, T : ConfigSource<G>> createFallbackConfig(
        defaultConfig: T,
        isActivationError: Boolean
    ): AlviViaEntry {
        val str = if (isActivationError) "remote-configs were not activated before getting config" else "request failure"
        AppLogger.Instance.logWarning(
            "Using fallback value for ${defaultConfig.key} because $str"
        )
        // The key is recorded in the fallback store, while the returned entry holds the whole
        // descriptor serialized to JSON.
        fallbackDbService.addConfigName(defaultConfig.key)
        return defaultConfig.toConfig(moshiConverter.toJsonString(defaultConfig))
    }

    private fun updateConfigIfChanged(
        serializedConfigValue: Any?,
        defaultConfig: Any?,
        config: AlviViaEntry
    ) {
        // Equality check: a value equal to the default is reported with its text replaced by the
        // default's JSON, any other value as stored.
        val fixedConfig = when (serializedConfigValue) {
            defaultConfig -> config.copy(value = moshiConverter.toJsonString(defaultConfig))
            else -> config
        }
        eventSender.reportConfig(fixedConfig)
    }

    override fun <T : ValueConfig<G>, G> getConfig(alviVia: T): G? {
        // The key is marked before the lookup, so it counts as fetched even when the result is a
        // miss.
        cache.fetchedKeys.add(alviVia.key)
        val returnedValue = getConfigFromCache(alviVia)

        return when {
            returnedValue != null -> {
                returnedValue
            }

            else -> {
                // On a miss the caller gets null now; the background request, if it can run, fills
                // the cache for a later call.
                fetchConfigInBackgroundIfPossible(alviVia)
                returnedValue
            }
        }
    }

    override suspend fun <T : ConfigSource<G>, G> fetchConfigByKey(
        alviVia: T,
        location: Geolocation?,
        context: Map<String, String>,
        timeoutInMillis: Long?,
        isActivated: Boolean,
        isForced: Boolean
    ): G {
        // Stored before any branch so a later getConfig miss can repeat this request in the
        // background.
        contextCache.put(alviVia.key, ContextCacheData(location, context))
        // Example: with preventStickyChangeBeforeActivate true and isActivated false, the fallback
        // is cached in both maps, so later cache reads return it until a network result replaces
        // it.
        val shouldUseFallbackValue = settings.preventStickyChangeBeforeActivate && !isActivated
        return when {
            shouldUseFallbackValue -> {
                createFallbackConfig(alviVia, true).apply {
                    addToCache(cache, this)
                }.let { configEntryFallbackValue ->
                    val convertedConfig = convertConfig(configEntryFallbackValue, alviVia)
                    updateConfigIfChanged(convertedConfig, alviVia.defaultValue, configEntryFallbackValue)
                    return convertedConfig
                }
            }

            isForced -> {
                return requestConfigByKey(alviVia, location, context, timeoutInMillis)
            }

            else -> {
                return getConfigFromCache(alviVia) ?: requestConfigByKey(
                    alviVia,
                    location,
                    context,
                    timeoutInMillis
                )
            }
        }
    }

    private suspend fun executeRequestWithTimeout(
        timeout: Long?,
        request: Request
    ): AlviViaEntry? {
        return try {
            // A timeout throws TimeoutCancellationException, which is an Exception, so it lands in
            // the catch and yields null like any other failure. Only the first response item is
            // used; an empty list makes get(0) throw and also ends in null.
            withTimeout(resolveTimeout(timeout)) {
                val response = remoteConfigService.fetch(request)
                response?.data?.get(0)?.toModel()
            }
        } catch (e: Exception) {
            AppLogger.Instance.logSevere("Config request failed: ", e)
            null
        }
    }

    private suspend fun <T : ConfigSource<G>, G> requestConfigByKey(
        alviVia: T,
        location: Geolocation?,
        context: Map<String, String>,
        timeoutInMillis: Long?
    ): G {
        // The request runs through the throttler keyed by config key, and the caller awaits the
        // resulting deferred value.
        return coroutineThrottler.throttleFirstAsync(alviVia.key) {
            val fetchedConfigEntry = executeRequestWithTimeout(
                timeout = timeoutInMillis,
                request = requestHttpFactory.requestConfig(
                    alviVia.key,
                    location,
                    context
                )
            ).run {
                // A null result means failure or timeout, so the fallback is used and nothing is
                // saved to the config database.
                if (this == null) {
                    createFallbackConfig(alviVia, false)
                } else {
                    configsDbService.saveConfig(configStorableMapper.toStorable(this))
                    this
                }
            }
            val returnedConfig = fetchedConfigEntry.run {
                addToCache(cache, this)
                convertConfig(fetchedConfigEntry, alviVia)
            }
            updateConfigIfChanged(returnedConfig, alviVia.defaultValue, fetchedConfigEntry)
            return@throttleFirstAsync returnedConfig
        }.await()
    }

    private fun resolveTimeout(timeoutInMillis: Long?): Long {
        // Example: a caller timeout of 500 gives 500; null with no settings default gives 2000.
        return timeoutInMillis ?: settings.defaultTimeoutInMillis ?: COROUTINE_TIMEOUT_IN_MILLIS
    }

}
