/*
 * Converts RedirectChatMessageRequest to and from a JSON object with the keys senderId, body,
 * timestamp and type. fromJson accepts the keys in any order and passes each value to one of three
 * delegate adapters taken from the Moshi instance. It builds the object only after the closing
 * brace. senderId and body may be null or absent, while timestamp and type must be present and
 * non-null. toJson writes all four keys in a fixed order.
 */
package br.com.miretec.chat.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class RedirectChatMessageRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RedirectChatMessageRequest>() {
    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches in fromJson match on. Reordering or inserting a name means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("senderId",
            "body",
            "timestamp",
            "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "senderId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "timestamp")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("RedirectChatMessageRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): RedirectChatMessageRequest {
        // Each slot starts null so that a key that never appears can be detected after the loop. A
        // repeated key overwrites the earlier value.
        var senderId: String? = null
        var body: String? = null
        var timestamp: Long? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    senderId = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    body = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    // A JSON null here fails at once and reports the field and reader path,
                    // without waiting for the missing-property check.
                    timestamp = longAdapter.fromJson(reader) ?: throw unexpectedNull("timestamp",
                            "timestamp", reader)
                }

                3 -> {
                    type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
                            reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in order, so the input {"type":"x"} alone fails with
        // missingProperty for timestamp, while an absent senderId or body simply stays null.
        return RedirectChatMessageRequest(
                senderId = senderId,
                body = body,
                timestamp = timestamp ?: throw missingProperty("timestamp", "timestamp", reader),
                type = type ?: throw missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: RedirectChatMessageRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("senderId")
        // Whether a null senderId or body is written as null or dropped depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.senderId)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
