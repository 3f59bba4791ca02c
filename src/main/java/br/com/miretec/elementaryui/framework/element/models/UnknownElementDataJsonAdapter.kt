/*
 * Reads and writes UnknownElementData, which has no properties: reading consumes and discards
 * every key of the incoming object, and writing emits an empty object.
 */
package br.com.miretec.elementaryui.framework.element.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnknownElementDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnknownElementData>() {

    /**
     * With no names listed, selectName returns -1 for every key, so each key goes to the skip
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()


    override fun toString(): String {
        return StringBuilder(40)
            .append("GeneratedJsonAdapter(")
            .append("UnknownElementData")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): UnknownElementData? {
        reader.beginObject()

        while (reader.hasNext()) {
            // skipName then skipValue drop the whole pair, including nested objects or arrays, so
            // {"a":1,"b":[2]} still yields a plain UnknownElementData.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UnknownElementData()
    }

    override fun toJson(writer: JsonWriter, value_: UnknownElementData?) {
        // A null value throws here instead of writing JSON null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.endObject()
    }
}
