/*
 * Reads and writes FasterConfiguration, whose only serialized member is session. The nested object
 * goes to the SessionConfiguration adapter taken from the same Moshi instance. Reading streams the
 * object token by token instead of going through a map.
 */
package com.drabeza.faster.sdk.analytics.model.serialization

import com.drabeza.faster.sdk.configuration.FasterConfiguration
import com.drabeza.faster.sdk.configuration.SessionConfiguration
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A json adapter to [FasterConfiguration] instances
 */
internal class FasterConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<FasterConfiguration>() {

    /**
     * A [SessionConfiguration] json adapter
     */
    private val sessionConfigurationJsonAdapter = moshi.adapter(SessionConfiguration::class.java)

    override fun toJson(writer: JsonWriter, value: FasterConfiguration?) {
        value?.also {
            writer.beginObject()
            writer.name("session")
            sessionConfigurationJsonAdapter.toJson(writer, it.session)
            writer.endObject()
        } ?: writer.nullValue()
    }

    override fun fromJson(reader: JsonReader): FasterConfiguration {
        var sessionConfiguration: SessionConfiguration? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, so extra fields do not break parsing.
            when (reader.nextName()) {
                "session" -> sessionConfiguration = sessionConfigurationJsonAdapter.fromJson(reader)
                else -> reader.skipValue()
            }
        }
        // endObject consumes the closing brace, so an enclosing reader carries on at the next
        // token.
        reader.endObject()

        // A missing session key, or a null from the nested adapter, falls back to the defaults of
        // SessionConfiguration().
        return FasterConfiguration(sessionConfiguration ?: SessionConfiguration())
    }
}
