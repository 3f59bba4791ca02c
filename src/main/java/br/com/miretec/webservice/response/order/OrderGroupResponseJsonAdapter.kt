/*
 * Converts OrderGroupResponse to and from JSON and requires both properties to be non-null.
 * fromJson keeps each value in a nullable local so it can tell a key that never appeared from one
 * that was read. An explicit JSON null fails at once at that key, while an absent key fails only
 * after the whole object has been read.
 */
package br.com.miretec.webservice.response.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderGroupResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderGroupResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "expiresAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "expiresAt")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("OrderGroupResponse").append(')') }

    override fun fromJson(reader: JsonReader): OrderGroupResponse {
        var id: String? = null
        var expiresAt: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id throws here, with the reader's path, instead of being stored.
                0 -> id = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                // Same rule for expiresAt: a JSON null fails here instead of leaving the local
                // empty.
                1 -> expiresAt = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("expiresAt", "expiresAt", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local that is still null here means its key never appeared. For {"id":"a"}, the
        // expiresAt check throws a missing-property error.
        return OrderGroupResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader)
        )
    }

    /**
     * Writes both keys in declaration order, and rejects a null value instead of emitting JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value: OrderGroupResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("expiresAt")
        longAdapter.toJson(writer, value.expiresAt)
        writer.endObject()
    }
}
