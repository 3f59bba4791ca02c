/*
 * Maps HttpConfiguration to a JSON object holding the three timeouts, and back. Reading loads the
 * object into a Map<String, Any> first and then picks out each timeout by key.
 */
package com.drabeza.faster.sdk.analytics.model.serialization

import com.drabeza.faster.sdk.configuration.HttpConfiguration
import com.drabeza.faster.sdk.extensions.field
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * A json adapter to [HttpConfiguration] instances
 */
internal class HttpConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<HttpConfiguration>() {

    /**
     * A map adapter to deal with any and generic map entries
     */
    private val mapAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))

    override fun toJson(writer: JsonWriter, value: HttpConfiguration?) {
        value?.also {
            writer.beginObject()
            writer.field("connectTimeout", it.connectTimeout)
            writer.field("readTimeout", it.readTimeout)
            writer.field("writeTimeout", it.writeTimeout)
            writer.endObject()
        } ?: writer.nullValue()
    }

    override fun fromJson(reader: JsonReader): HttpConfiguration {
        // A JSON null makes the map null, and !! then throws NullPointerException.
        val httpConfiguration = mapAdapter.fromJson(reader)!!
        // Moshi's untyped map holds JSON numbers as Double, so each value is cast to Number and
        // narrowed. For example, 15000 is read as 15000.0 and becomes 15000L. A missing key makes
        // the cast throw.
        return HttpConfiguration(
            (httpConfiguration["connectTimeout"] as Number).toLong(),
            (httpConfiguration["readTimeout"] as Number).toLong(),
            (httpConfiguration["writeTimeout"] as Number).toLong()
        )
    }
}
