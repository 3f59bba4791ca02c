/*
 * Converts between LastMessageResponse and a JSON object with "message", "sentAt" and "type".
 * Every field is optional and nullable, so fromJson starts each at null, overwrites it when its
 * key appears and ignores unknown keys. No check is made for missing or null values. Two nested
 * adapters cover the fields, and the string one is reused for both "message" and "type". toJson
 * emits the three names in fixed order.
 */
package br.com.miretec.chat.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LastMessageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LastMessageResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("message", "sentAt", "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "message")

    /**
     * Long::class.javaObjectType requests the boxed java.lang.Long, which a nullable value needs,
     * since the primitive long type cannot hold null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "sentAt")

    override fun toString(): String {
        return StringBuilder(41).append("GeneratedJsonAdapter(").append("LastMessageResponse").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): LastMessageResponse {
        reader.beginObject()
        var message: String? = null
        var sentAt: Long? = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Indices 0 and 2 both read strings through the same adapter, matching their
                // positions in options.
                0 -> message = nullableStringAdapter.fromJson(reader)
                1 -> sentAt = nullableLongAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LastMessageResponse(
            message = message,
            sentAt = sentAt,
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, response: LastMessageResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, response.message)
        writer.name("sentAt")
        nullableLongAdapter.toJson(writer, response.sentAt)
        writer.name("type")
        nullableStringAdapter.toJson(writer, response.type)
        writer.endObject()
    }
}
