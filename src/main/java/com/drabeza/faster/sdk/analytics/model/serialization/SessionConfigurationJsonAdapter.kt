/*
 * Writes SessionConfiguration as a one-field JSON object holding sessionInactivity and reads it
 * back through an untyped map.
 */
package com.drabeza.faster.sdk.analytics.model.serialization

import com.drabeza.faster.sdk.configuration.SessionConfiguration
import com.drabeza.faster.sdk.extensions.field
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * A json adapter to [SessionConfiguration] instances
 */
internal class SessionConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<SessionConfiguration>() {

    /**
     * A map adapter to deal with any and generic map entries
     */
    private val mapAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))

    override fun toJson(writer: JsonWriter, value: SessionConfiguration?) {
        value?.also {
            writer.beginObject()
            writer.field("sessionInactivity", it.sessionInactivity)
            writer.endObject()
        } ?: writer.nullValue()
    }

    override fun fromJson(reader: JsonReader): SessionConfiguration {
        // A JSON null makes !! throw NullPointerException, and an absent or non-numeric
        // sessionInactivity makes the cast throw.
        val sessionConfiguration = mapAdapter.fromJson(reader)!!

        // The number arrives as a Double, so 1800 is held as 1800.0 and toLong returns 1800L. A
        // fractional value such as 2.5 is truncated to 2.
        return SessionConfiguration((sessionConfiguration["sessionInactivity"] as Number).toLong())
    }
}
