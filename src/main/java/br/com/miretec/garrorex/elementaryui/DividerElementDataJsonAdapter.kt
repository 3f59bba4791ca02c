/*
 * Reads and writes DividerElementData as a JSON object whose only key is size, which is required.
 * The value goes through Moshi's Int adapter, and unknown keys are skipped.
 */
package br.com.miretec.garrorex.elementaryui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DividerElementDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DividerElementData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("size")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "size")

    /**
     * 40 is the exact length: 21 characters of prefix, 18 of class name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("DividerElementData").append(')')
    }

    override fun fromJson(reader: JsonReader): DividerElementData {
        var size: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for size fails here with unexpectedNull. A repeated size
                    // key keeps the last value read.
                    size = intAdapter.fromJson(reader) ?: throw unexpectedNull("size", "size", reader)

                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName left the unknown name unconsumed, so it is skipped before its
                    // value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} fails here with missingProperty. An object such as one with size 3
        // plus an extra key yields size 3, because the extra key was skipped.
        return DividerElementData(
            size = size ?: throw missingProperty("size", "size", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DividerElementData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("size")
        intAdapter.toJson(writer, value_.size)

        writer.endObject()
    }
}
