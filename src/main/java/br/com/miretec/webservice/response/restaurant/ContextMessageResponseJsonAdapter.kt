/*
 * Maps ContextMessageResponse to and from a JSON object with "icon", "message" and "type" keys,
 * all handled by one shared nullable String adapter. fromJson never fails on a missing or null
 * key: each local starts null and keeps that value unless its key appears, and unknown keys are
 * skipped. toJson writes all three keys in a fixed order, emitting JSON null for null fields.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContextMessageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ContextMessageResponse>() {
    /**
     * Positions 0, 1 and 2 must line up with the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("icon", "message", "type")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "icon")

    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("ContextMessageResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ContextMessageResponse {
        var icon: String? = null
        var message: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> icon = nullableStringAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unmatched name and its value must be consumed so the reader lands
                    // on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContextMessageResponse(
            icon = icon,
            message = message,
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, response: ContextMessageResponse?) {
        // Null input is refused rather than written as JSON null.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        nullableStringAdapter.toJson(writer, response.icon)
        writer.name("message")
        nullableStringAdapter.toJson(writer, response.message)
        writer.name("type")
        nullableStringAdapter.toJson(writer, response.type)
        writer.endObject()
    }
}
