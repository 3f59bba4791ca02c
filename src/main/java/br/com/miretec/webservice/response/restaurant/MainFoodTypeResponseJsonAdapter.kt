/*
 * Converts MainFoodTypeResponse to and from JSON objects with three required string keys: "code",
 * "description" and "name". fromJson reads the keys in any order into nullable locals and skips
 * unknown ones. It constructs the object only once the JSON object closes and all three keys are
 * present. toJson writes the keys in a fixed order.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MainFoodTypeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MainFoodTypeResponse>() {
    /**
     * These positions become the selectName indexes: 0 for code, 1 for description and 2 for name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code", "description", "name"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("MainFoodTypeResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MainFoodTypeResponse {
        var code: String? = null
        var description: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                // An explicit null fails here with unexpectedNull; an absent key is caught later
                // by missingProperty.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"code":"1","name":"n"} the loop succeeds, but construction throws because
        // description is still null.
        return MainFoodTypeResponse(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                description = description ?: throw Util.missingProperty("description",
                        "description", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MainFoodTypeResponse?) {
        // Refuses a null value; null output needs the adapter to be wrapped with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
