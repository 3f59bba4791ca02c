/*
 * Reads and writes TextElementData as a JSON object with the keys "text" and "backgroundColor".
 * fromJson walks the keys in any order and fills one local per known key, skipping any other key.
 * It builds the data class only after endObject, so both keys must be present and non-null. toJson
 * always writes both keys in a fixed order.
 */
package br.com.miretec.garrorex.elementaryui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TextElementDataJsonAdapter(moshi: Moshi) : JsonAdapter<TextElementData>() {
    /**
     * The position of each name here is the index selectName returns, so 0 is "text" and 1 is
     * "backgroundColor", and the when below must match it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "backgroundColor")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): TextElementData {
        reader.beginObject()

        var text: String? = null
        var backgroundColor: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value, and a JSON null is rejected at
                    // once.
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                }
                1 -> {
                    backgroundColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so both the name and its
                    // value must be skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return TextElementData(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                backgroundColor = backgroundColor ?: throw Util.missingProperty("backgroundColor", "backgroundColor", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TextElementData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)

        writer.name("backgroundColor")
        stringAdapter.toJson(writer, value.backgroundColor)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TextElementData)"
    }
}
