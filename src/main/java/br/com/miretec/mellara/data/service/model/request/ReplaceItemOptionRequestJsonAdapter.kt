/*
 * Converts ReplaceItemOptionRequest to and from a JSON object with one required "id" string, using
 * Moshi's string adapter for the value. Unknown keys are skipped. A missing or null id throws.
 * Writing a null request throws unless the adapter is wrapped with nullSafe.
 */
package br.com.miretec.mellara.data.service.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReplaceItemOptionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ReplaceItemOptionRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ReplaceItemOptionRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ReplaceItemOptionRequest {
        reader.beginObject()
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value are skipped, so unknown keys never fail the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
                // If "id" appears more than once, the last value wins.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                else -> Unit
            }
        }
        reader.endObject()
        // Absence can only be detected after the object closes, since the key may appear anywhere
        // in it.
        return ReplaceItemOptionRequest(id = id ?: throw Util.missingProperty("id", "id", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ReplaceItemOptionRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
