/*
 * Reads and writes OrderEventsResponse as a JSON object with the keys value, timestamp and
 * metadata. fromJson collects each key into a local, treats value and timestamp as required
 * non-null strings, and hands metadata to the adapter Moshi supplies for
 * OrderEventsMetadataResponse. toJson writes the three keys in the same order.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderEventsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderEventsResponse>() {
    /**
     * Indices 0, 1 and 2 here are the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "timestamp", "metadata")

    @Suppress("UNCHECKED_CAST")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "value")

    /**
     * Nullable metadata adapter: a JSON null and an absent key both leave metadata null.
     */
    @Suppress("UNCHECKED_CAST")
    private val nullableOrderEventsMetadataResponseAdapter: JsonAdapter<OrderEventsMetadataResponse?> = moshi.adapter(OrderEventsMetadataResponse::class.java, kotlin.collections.emptySet(), "metadata")
    override fun toString(): String {
        return "GeneratedJsonAdapter("+"OrderEventsResponse"+')'
    }

    override fun fromJson(reader: JsonReader): OrderEventsResponse {
        var valueString: String? = null
        var valueTimeStamp: String? = null
        var valueMetadata: OrderEventsMetadataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A value given as JSON null fails at once with unexpectedNull, before the
                    // rest of the object is read.
                    valueString = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("value__", "value", reader)
                }
                1 -> {
                    valueTimeStamp = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                }
                2 -> {
                    valueMetadata = nullableOrderEventsMetadataResponseAdapter.fromJson(reader)
                }

            }
        }
        reader.endObject()
        // A required key that never appeared is caught only here, after endObject, through
        // missingProperty; for example, {"value":"x"} fails on timestamp.
        return OrderEventsResponse(
            value = valueString ?: throw Util.missingProperty("value__","value", reader),
            timestamp = valueTimeStamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
            metadata = valueMetadata
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderEventsResponse?) {
        // Writing a null object is rejected; nullSafe() is the wrapper that handles it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value.timestamp)
        writer.name("metadata")
        nullableOrderEventsMetadataResponseAdapter.toJson(writer, value.metadata)
        writer.endObject()
    }

}
