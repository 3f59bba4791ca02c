/*
 * Serializes Request as a JSON object with the method and priority as enum names, the path, an
 * optional body map and the creation time as epoch milliseconds. It rebuilds the Request from a
 * Map<String, Any?> read by Moshi.
 */
package com.drabeza.faster.sdk.analytics.model.serialization

import com.drabeza.faster.sdk.analytics.model.requests.HttpMethod
import com.drabeza.faster.sdk.analytics.model.requests.Request
import com.drabeza.faster.sdk.analytics.model.requests.RequestPriority
import com.drabeza.faster.sdk.extensions.field
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Date

/**
 * A json adapter to [Request] instances
 */
internal class RequestJsonAdapter(moshi: Moshi) : JsonAdapter<Request>() {

    /**
     * A map adapter to deal with any and generic map entries
     */
    private val mapAdapter: JsonAdapter<Map<String, Any?>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))

    override fun toJson(writer: JsonWriter, value: Request?) {
        value?.also {
            writer.beginObject()
            writer.field("method", it.method.name)
            writer.field("path", it.path)
            // body is left out entirely when it is null, so reading finds no key and passes null.
            it.body?.also { body ->
                writer.name("body")
                mapAdapter.toJson(writer, body)
            }
            writer.field("priority", it.priority.name)
            writer.field("createdAt", it.createdAt.time)
            writer.endObject()
        } ?: writer.nullValue()
    }

    /**
     * For a JSON null the map adapter returns null, and this method then returns null instead of
     * throwing.
     */
    override fun fromJson(reader: JsonReader): Request? {
        return mapAdapter.fromJson(reader)?.run {
            // valueOf throws IllegalArgumentException for an unknown method or priority name.
            // createdAt comes back as a Double, for example 1000.0, and toLong turns it into
            // Date(1000).
            Request(
                HttpMethod.valueOf(this["method"] as String),
                this["path"] as String,
                this["body"] as Map<String, Any>?,
                RequestPriority.valueOf(this["priority"] as String),
                Date((this["createdAt"] as Number).toLong())
            )
        }
    }
}
