/*
 * Converts OutOfAreaActionDescriptionCardDataResponse to and from a JSON object through Moshi,
 * with one String adapter shared by both fields. fromJson reads names in any order and keeps each
 * value in a local nullable variable. It builds the data class only after the object is closed, so
 * both an explicit null and an absent key end in a Moshi error. toJson writes the same two names
 * in a fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class OutOfAreaActionDescriptionCardDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OutOfAreaActionDescriptionCardDataResponse>() {
    /**
     * selectName returns positions in this list, 0 for content and 1 for contentDescription, so
     * reordering it changes which branch of fromJson handles which key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content",
        "contentDescription")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "content")

    override fun toString(): String = buildString(64) {
            append("GeneratedJsonAdapter(").append("OutOfAreaActionDescriptionCardDataResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): OutOfAreaActionDescriptionCardDataResponse {
        var content: String? = null
        var contentDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options gives -1. A repeated key simply overwrites, so
            // {"content":"a","content":"b"} keeps "b".
            when (reader.selectName(options)) {
                0 -> content = stringAdapter.fromJson(reader) ?: throw unexpectedNull("content",
                        "content", reader)
                1 -> contentDescription = stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("contentDescription", "contentDescription", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only here, after the whole object is consumed, so {"content":"a"}
        // fails with missingProperty for contentDescription.
        return OutOfAreaActionDescriptionCardDataResponse(
                content = content ?: throw missingProperty("content", "content", reader),
                contentDescription = contentDescription ?: throw missingProperty("contentDescription",
                "contentDescription", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OutOfAreaActionDescriptionCardDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both names are always written, in the same order as options.
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("contentDescription")
        stringAdapter.toJson(writer, value.contentDescription)
        writer.endObject()
    }
}
