/*
 * Converts RowComponent to and from a JSON object with a single required string field,
 * displayType. Reading matches each name against a prebuilt option list, hands the value to a
 * String adapter obtained from Moshi, and skips any other name along with its value. Writing emits
 * only that one field through the same String adapter.
 */
package br.com.miretec.elementaryui.framework.row.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RowComponentJsonAdapter(moshi: Moshi) : JsonAdapter<RowComponent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("displayType")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "displayType")

    /**
     * The capacity of 34 is the exact text length: 21 characters of prefix, 12 of type name and 1
     * closing bracket.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("RowComponent").append(')')
    }

    override fun fromJson(reader: JsonReader): RowComponent {
        var displayType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once. A key that never appears is only caught after the
                // object ends. A repeated key keeps its last value.
                0 -> displayType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("displayType", "displayType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // A name that selectName does not match is left unread, so it must be skipped
                    // before its value, or the reader would be out of step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RowComponent(
            displayType ?: throw Util.missingProperty("displayType", "displayType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RowComponent?) {
        // Null values need a nullSafe() wrapper, so no JSON null is ever written here.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayType")
        stringAdapter.toJson(writer, value.displayType)
        writer.endObject()
    }
}
