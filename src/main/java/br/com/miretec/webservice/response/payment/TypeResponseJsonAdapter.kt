/*
 * Converts TypeResponse to and from a JSON object holding the string values "name" and
 * "description", reading and writing each through one Moshi String adapter. fromJson walks the
 * object's keys, matches each against the options table, keeps both values and skips any other
 * key, then builds the response; toJson writes both keys in a fixed order. Both fields are
 * required, so a JSON null value or an absent key throws.
 */
package br.com.miretec.webservice.response.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TypeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TypeResponse>() {
    /**
     * The position of each name here is what selectName returns, so 0 means "name" and 1 means
     * "description"; reordering this list breaks the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "description")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "name")

    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("TypeResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TypeResponse {
        var name: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null value fails here with unexpectedNull,
                // which differs from the missing-key failure after the loop; if a key repeats, the
                // later value wins.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which raises missingProperty here.
        return TypeResponse(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: TypeResponse?) {
        // Null input is refused rather than written as JSON null.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, response.name)
        writer.name("description")
        stringAdapter.toJson(writer, response.description)
        writer.endObject()
    }
}
