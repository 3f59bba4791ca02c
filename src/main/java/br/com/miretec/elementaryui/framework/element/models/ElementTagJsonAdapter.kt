/*
 * Converts ElementTag to and from a two-key JSON object with one string adapter shared by both
 * fields. fromJson fills color and text in any order and ignores other keys. It builds the tag
 * only when both were seen and neither was null. toJson writes color first, then text.
 */
package br.com.miretec.elementaryui.framework.element.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class ElementTagJsonAdapter(moshi: Moshi) : JsonAdapter<ElementTag>() {
    private val options: JsonReader.Options = JsonReader.Options.of("color", "text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "color")

    /**
     * 32 characters: 21 for the prefix, 10 for ElementTag and 1 for the bracket.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ElementTag").append(')')
    }

    override fun fromJson(reader: JsonReader): ElementTag {
        var color: String? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The branch indices follow the order in Options.of, so reordering that list without
            // changing these branches would swap color and text.
            when (reader.selectName(options)) {
                0 -> color = stringAdapter.fromJson(reader) ?: throw unexpectedNull("color",
                    "color", reader)
                1 -> text = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text",
                    "text", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Both checks run after endObject; when both keys are missing, color is reported first.
        reader.endObject()
        return ElementTag(
            color = color ?: throw missingProperty("color", "color", reader),
            text = text ?: throw missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ElementTag?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        stringAdapter.toJson(writer, value.color)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
