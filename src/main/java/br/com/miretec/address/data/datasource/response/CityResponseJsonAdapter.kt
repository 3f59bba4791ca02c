/*
 * Converts a CityResponse to and from a JSON object with the required string keys name and state,
 * both read and written through one shared String adapter. Keys may arrive in any order; unknown
 * ones are skipped, and missing or null ones raise an error.
 */
package br.com.miretec.address.data.datasource.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CityResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CityResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "state")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): CityResponse {
        reader.beginObject()
        var name: String? = null
        var state: String? = null
        while (reader.hasNext()) {
            // Indices 0 and 1 follow the order of names in options, so the two must change
            // together.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"name":"A","extra":1} the extra entry is skipped, and construction fails on state
        // only after the whole object has been read.
        return CityResponse(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CityResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes name before state regardless of the order they had in the input.
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CityResponse").append(')')
    }
}
