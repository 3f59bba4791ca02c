/*
 * Maps a JSON object with one string property, id, to and from ReplaceIdRequest. Unknown names are
 * skipped on read, and only id is written.
 */
package br.com.miretec.groceries.replacements.data.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReplaceIdRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ReplaceIdRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, setOf(), "id")

    /**
     * For example, {"id":"42","x":1} yields ReplaceIdRequest("42"). {"id":null} throws at once,
     * and {} throws after endObject as a missing property.
     */
    override fun fromJson(reader: JsonReader): ReplaceIdRequest {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReplaceIdRequest(
            id = id
                ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    /**
     * Writes exactly {"id":...}; a null request throws instead of emitting a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ReplaceIdRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * The capacity of 38 equals the result's length: 21 prefix characters, 16 for the type name
     * and one parenthesis.
     */
    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(")
            append("ReplaceIdRequest")
            append(')')
        }
}
