/*
 * Converts between JSON and objects with the shared Moshi instance, picking the adapter from the
 * runtime class of a default value. Failures are logged and become an empty string or null instead
 * of being thrown.
 */
package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import logging2.AppLogger
import remote.config.moshi
import app.text.StringUtils

class JsonConverter {
    /**
     * A null default yields no adapter, so parseJson then gives null and toJsonString gives "".
     */
    @Suppress("UNCHECKED_CAST")
    private fun <G> adapterFor(defaultValue: G): JsonAdapter<G>? =
        defaultValue?.let { moshi.adapter(it.javaClass) as JsonAdapter<G> }

    fun <G> fromJsonOrDefault(json: String, defaultValue: G): G = when {
        // Blank input skips parsing, so "  " returns defaultValue, as does a failed parse.
        !json.isBlank() -> parseJson(json, defaultValue) ?: defaultValue
        else -> defaultValue
    }

    fun <G> toJsonString(defaultValue: G): String = try {
        adapterFor(defaultValue)?.toJson(defaultValue) ?: ""
    } catch (ex: Exception) {
        AppLogger.logError("Error while converting object to json string", ex)
        ""
    }

    fun <G> parseJson(json: String, defaultValue: G): G? = try {
        adapterFor(defaultValue)?.fromJson(json)
    } catch (ex: Exception) {
        AppLogger.logError("Error while converting json string to object", ex)
        null
    }
}
