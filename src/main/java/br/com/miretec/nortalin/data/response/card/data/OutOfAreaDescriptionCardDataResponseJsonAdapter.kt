/*
 * Converts OutOfAreaDescriptionCardDataResponse to and from a JSON object with Moshi, using a
 * single String adapter for both fields. fromJson loops over the object's names, matching each
 * against options and holding values in nullable locals until endObject. It then constructs the
 * data class, and an absent field raises missingProperty. toJson refuses a null value and
 * otherwise emits both fields in a fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * Reads through selectName and skips unknown keys, so extra fields in the JSON are ignored rather
 * than rejected.
 */
class OutOfAreaDescriptionCardDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OutOfAreaDescriptionCardDataResponse>() {
    /**
     * Index 0 is content and index 1 is contentDescription; fromJson's branches depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content",
        "contentDescription")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "content")

    override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("OutOfAreaDescriptionCardDataResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): OutOfAreaDescriptionCardDataResponse {
        var content: String? = null
        var contentDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails at once with unexpectedNull instead of being stored, so
                // {"content":null} never reaches construction.
                0 -> content = stringAdapter.fromJson(reader) ?: throw unexpectedNull("content",
                        "content", reader)
                1 -> contentDescription = stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("contentDescription", "contentDescription", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name must be skipped before its value, or the reader would be left
                    // positioned on the value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key seen twice keeps its last value. Missing keys are detected only here.
        return OutOfAreaDescriptionCardDataResponse(
                content = content ?: throw missingProperty("content", "content", reader),
                contentDescription = contentDescription ?: throw missingProperty("contentDescription",
                "contentDescription", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OutOfAreaDescriptionCardDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("contentDescription")
        stringAdapter.toJson(writer, value.contentDescription)
        writer.endObject()
    }
}
