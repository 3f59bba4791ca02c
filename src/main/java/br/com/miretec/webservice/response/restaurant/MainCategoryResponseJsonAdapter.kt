/*
 * Converts MainCategoryResponse to and from a JSON object with "code" and "name", two required
 * strings that share one String adapter. fromJson gathers the values in any order and skips
 * unknown keys. It builds the object only after the JSON object closes.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MainCategoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MainCategoryResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code", "name"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("MainCategoryResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MainCategoryResponse {
        var code: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for code and 1 for name, matching the options order, and -1 for
            // an unrecognised key.
            when (reader.selectName(options)) {
                // A JSON null throws unexpectedNull here, while a key that never appears throws
                // missingProperty after the loop, so the two failures are reported differently.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MainCategoryResponse(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MainCategoryResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
