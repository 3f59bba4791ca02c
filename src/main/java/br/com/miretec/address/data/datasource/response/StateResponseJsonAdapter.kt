/*
 * Converts a StateResponse to and from a JSON object with three required string keys, countryCode,
 * stateCode and name, all handled by a single shared String adapter. Reading loops over every key
 * in whatever order it arrives, fills the matching local and skips unknown keys. The object is
 * built only after endObject, and building fails if any of the three is still null.
 */
package br.com.miretec.address.data.datasource.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StateResponse>() {
    /**
     * The order of names here fixes the indices 0, 1 and 2 that fromJson matches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "stateCode",
        "name")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "countryCode")

    override fun fromJson(reader: JsonReader): StateResponse {
        reader.beginObject()
        var countryCode: String? = null
        var stateCode: String? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a known key fails at once, before the remaining keys are read.
                0 -> countryCode = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("countryCode", "countryCode", reader)
                1 -> stateCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateCode",
                    "stateCode", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in declaration order, so an object lacking both stateCode and name reports
        // only stateCode.
        return StateResponse(
            countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
            stateCode = stateCode ?: throw Util.missingProperty("stateCode", "stateCode", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: StateResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Output always uses the key order countryCode, stateCode, name.
        writer.name("countryCode")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("stateCode")
        stringAdapter.toJson(writer, value.stateCode)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("StateResponse").append(')')
    }
}
