package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import logging.AppLogger
import remote.config.RemoteConfigMoshi
import text.StringUtils

class JsonConverter {
    /**
     * The adapter type comes from the runtime class of defaultValue, not from G.
     */
    private fun <G : Any> adapterFor(defaultValue: G): JsonAdapter<G>? =
        RemoteConfigMoshi.moshi.d(Types.k(defaultValue.javaClass))

    fun <G : Any> fromJsonOrDefault(json: String, defaultValue: G): G = when {
        // Blank input or a failed parse both yield defaultValue.
        !StringUtils.isBlank(json) -> parseJson(json, defaultValue) ?: defaultValue
        else -> defaultValue
    }

    /**
     * On failure or when no adapter is found, returns an empty string rather than throwing.
     */
    fun <G : Any> toJsonString(defaultValue: G): String = try {
        adapterFor(defaultValue)?.toJson(defaultValue) ?: ""
    } catch (ex: Exception) {
        AppLogger.error("Error while converting object to json string", ex)
        ""
    }

    /**
     * Returns null on malformed JSON, when no adapter is found, or when the JSON is null, and logs
     * any exception.
     */
    fun <G : Any> parseJson(json: String, defaultValue: G): G? = try {
        adapterFor(defaultValue)?.fromJson(json)
    } catch (ex: Exception) {
        AppLogger.error("Error while converting json string to object", ex)
        null
    }
}
