/*
 * Converts MessageCardElementData to and from a JSON object keyed "text" and "backgroundColor".
 * fromJson fills nullable locals while reading keys in any order, and checks for absent fields
 * only after endObject. toJson writes both keys in a fixed order through one shared String
 * adapter.
 */
package br.com.miretec.garrorex.elementaryui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MessageCardElementDataJsonAdapter(moshi: Moshi) : JsonAdapter<MessageCardElementData>() {
    /**
     * Index order matters: selectName yields 0 for "text" and 1 for "backgroundColor", matching
     * the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "backgroundColor")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): MessageCardElementData {
        var text: String? = null
        var backgroundColor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, and a repeated key overwrites the earlier
                // value.
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "text", "text", reader
                )
                1 -> backgroundColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "backgroundColor", "backgroundColor", reader
                )
                -1 -> {
                    // Unknown keys, such as "extra":1, are read in full and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves its local null, so the missing-property exception is thrown here.
        return MessageCardElementData(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            backgroundColor = backgroundColor
                ?: throw Util.missingProperty("backgroundColor", "backgroundColor", reader)

        )
    }

    override fun toJson(writer: JsonWriter, value: MessageCardElementData?) {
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

    override fun toString(): String =
        "GeneratedJsonAdapter(MessageCardElementData)"
}
