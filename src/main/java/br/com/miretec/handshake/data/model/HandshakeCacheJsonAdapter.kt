/*
 * Converts HandshakeCache to and from a JSON object whose single known key, cache, holds a list of
 * HandshakeCacheData items. A Moshi collection adapter reads and writes the list, delegating each
 * item to the element adapter for HandshakeCacheData. Writing takes the list from the orders
 * property.
 */
package br.com.miretec.handshake.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HandshakeCacheJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HandshakeCache>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cache")

    /**
     * The parameterized MutableList type makes Moshi build a collection adapter, not one for a
     * single item.
     */
    private val mutableListOfHandshakeCacheDataAdapter: JsonAdapter<MutableList<HandshakeCacheData>>
            = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            HandshakeCacheData::class.java), emptySet(), "cache")

    override fun fromJson(reader: JsonReader): HandshakeCache {
        reader.beginObject()
        var cache: MutableList<HandshakeCacheData>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A cache value of null throws here, while an absent key throws later at
                    // construction.
                    cache = mutableListOfHandshakeCacheDataAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("cache", "cache", reader)

                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"cache":[]} yields an empty list, while {} throws missingProperty.
        return HandshakeCache(
            cache ?: throw Util.missingProperty("cache", "cache", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HandshakeCache?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("cache")
        // The orders are copied to a MutableList so the value matches the adapter's declared type.
        mutableListOfHandshakeCacheDataAdapter.toJson(writer, value.orders.toMutableList())

        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
                append("GeneratedJsonAdapter(").append("HandshakeCache").append(')')
            }
}
