/*
 * Maps ElementSize to and from a JSON object with two integer keys, width and height. One int
 * adapter, looked up for the primitive type, serves both fields. fromJson records each key as it
 * arrives and skips any other key. It requires both keys once the object has ended.
 */
package br.com.miretec.elementaryui.framework.element.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class ElementSizeJsonAdapter(moshi: Moshi) : JsonAdapter<ElementSize>() {
    private val options: JsonReader.Options = JsonReader.Options.of("width", "height")

    /**
     * javaPrimitiveType is non-null for Int, so the double-bang cannot fail here.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "width")

    /**
     * 33 is 21 + 11 + 1 characters.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ElementSize").append(')')
    }

    override fun fromJson(reader: JsonReader): ElementSize {
        var width: Int? = null
        var height: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for either key fails at once, while an absent key fails only at
                // construction below. For {"width":4}, the read ends with a missing-height error.
                0 -> width = intAdapter.fromJson(reader) ?: throw unexpectedNull("width", "width",
                    reader)
                1 -> height = intAdapter.fromJson(reader) ?: throw unexpectedNull("height",
                    "height", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ElementSize(
            width = width ?: throw missingProperty("width", "width", reader),
            height = height ?: throw missingProperty("height", "height", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ElementSize?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("width")
        intAdapter.toJson(writer, value.width)
        writer.name("height")
        intAdapter.toJson(writer, value.height)
        writer.endObject()
    }
}
