/*
 * Converts an InvalidateCardExpectedActionResponse to and from a JSON object with a required
 * string under action and an optional string-to-string map under additional_data. fromJson reads
 * both through adapters looked up once from Moshi and skips other keys. Only action must be
 * present and non-null. toJson writes both keys and passes additionalData to the map adapter even
 * when it is null.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class InvalidateCardExpectedActionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<InvalidateCardExpectedActionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("action",
        "additional_data")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "action")

    /**
     * The key and value types are built with Types.newParameterizedType, so Moshi resolves an
     * adapter for Map<String, String> rather than for a raw Map.
     */
    private val mapAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java, String::class.java),
        emptySet(), "additionalData")

    public override fun toString(): String {
        // 58 equals 21 for the prefix, 36 for the type name and 1 for the parenthesis.
        val builder: StringBuilder = StringBuilder(58)
        builder.append("GeneratedJsonAdapter(").append("InvalidateCardExpectedActionResponse")
            .append(')')
        return builder.toString()
    }

    public override fun fromJson(reader: JsonReader):
            InvalidateCardExpectedActionResponse {
        reader.beginObject()
        var action: String? = null
        var additionalData: Map<String, String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    action = stringAdapter.fromJson(reader)
                    if (action == null) {
                        throw Util.unexpectedNull("action", "action", reader)
                    }
                }
                // additionalData gets no null or presence check, so leaving the key out yields a
                // null map in the result.
                1 -> additionalData = mapAdapter.fromJson(reader)
                else -> {

                }
            }
        }
        reader.endObject()
        if (action == null) {
            throw Util.missingProperty("action", "action", reader)
        }
        return InvalidateCardExpectedActionResponse(action, additionalData)
    }

    public override fun toJson(writer: JsonWriter,
        response: InvalidateCardExpectedActionResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, response.action)
        writer.name("additional_data")
        mapAdapter.toJson(writer, response.additionalData)
        writer.endObject()
    }
}
