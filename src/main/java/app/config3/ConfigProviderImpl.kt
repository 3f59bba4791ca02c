/*
 * Resolves a config's value from the in-memory cache, falling back to the descriptor's default.
 * getConfig checks the non-sticky map first and returns its decoded value without reporting it.
 * Otherwise a cached entry with a value is decoded, reported through the tracker, and its key
 * marked as fetched. Otherwise an entry is built from the descriptor, reported and logged, its key
 * marked, and the default returned.
 */
package app.config3

import app.config13.ConfigSource
import app.config13.TypedConfig
import app.config8.AlviViaCache
import app.config8.AlviViaEntry
import analytics.configused.ConfigUsedTracker
import belteza.ConfigUsageLogger
import json.JsonConverter

internal class ConfigProviderImpl(
    private val eventSender: ConfigUsedTracker,
    private val moshiConverter: JsonConverter,
    private val usedConfigInfo: ConfigUsageLogger,
    private val cache: AlviViaCache
) : ConfigProvider {

    private fun <G> updateConfigValue(
        serializedConfigValue: G,
        defaultConfigValue: G,
        config: AlviViaEntry
    ) {
        // Matching uses equals: if the decoded value equals the default, the reported entry
        // carries the default serialized to JSON instead of the stored text.
        val fixedConfig = when (serializedConfigValue) {
            defaultConfigValue -> config.copy(value = moshiConverter.toJsonString(defaultConfigValue))
            else -> config
        }
        eventSender.reportConfig(fixedConfig)
    }

    private fun <T : ConfigSource<G>, G> deserializeConfig(
        config: AlviViaEntry,
        defaultConfig: T
    ): G {
        val deserializedValue =  moshiConverter.fromJsonOrDefault(config.value, defaultConfig.defaultValue)
        usedConfigInfo.logConfigUsed(deserializedValue, config, defaultConfig)
        return deserializedValue
    }

    override fun <T : TypedConfig<G>, G> getConfig(alviVia: T): G {
        return cache.nonStickyConfigsByKey[alviVia.key]?.let { nonStickyConfig ->
            return deserializeConfig(nonStickyConfig, alviVia)
        } ?: run {
            val configInMemory = cache.configsByKey[alviVia.key]
            // An entry whose value is null is treated like a miss and goes on to the default path.
            if (configInMemory?.value != null) {
                return deserializeConfig(configInMemory, alviVia).also {
                    updateConfigValue(it, alviVia.defaultValue, configInMemory)
                    cache.fetchedKeys.add(configInMemory.key)
                }
            }
            alviVia.toConfig(moshiConverter.toJsonString(alviVia))
                .also { configFromDefault ->
                    eventSender.reportConfig(configFromDefault)
                    usedConfigInfo.logConfigUsed(alviVia.defaultValue, configInMemory, alviVia)
                    cache.fetchedKeys.add(alviVia.key)
                }
            return alviVia.defaultValue
        }
    }
}
