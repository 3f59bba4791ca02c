/*
 * Converts SpacerElementData to and from a one-key JSON object holding the integer size. Reading
 * skips any other keys and builds the object after the closing brace, failing if size never
 * appeared; writing always emits exactly the size key.
 */
package br.com.miretec.elementaryui.framework.element.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpacerElementDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpacerElementData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("size")

    /**
     * Int::class.java is the primitive int type, so Moshi returns its int adapter, which rejects a
     * number that doesn't fit an Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "size")

    /**
     * Capacity 39 is the exact result length: 21 for the prefix, 17 for the class name, 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SpacerElementData").append(')')
    }

    override fun fromJson(reader: JsonReader): SpacerElementData {
        var size: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    size = intAdapter.fromJson(reader)
                    if (size == null) {
                        throw Util.unexpectedNull("size", "size", reader)
                    }
                }
                -1 -> {
                    // selectName does not consume an unmatched name, so it is skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If size repeats, the last value wins; if it is absent, a missing-property error is
        // thrown.
        return SpacerElementData(
            size = size ?: throw Util.missingProperty("size", "size", reader)
        )
    }

    override fun toJson(writer: JsonWriter, data: SpacerElementData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("size")
        intAdapter.toJson(writer, data.size)
        writer.endObject()
    }
}
