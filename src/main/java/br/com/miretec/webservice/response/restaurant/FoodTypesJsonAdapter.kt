/*
 * Converts FoodTypes objects to and from JSON objects with Moshi. One String adapter serves the
 * three required keys, and a nullable adapter serves "preposition". fromJson collects each value
 * into a local and skips unknown keys. It builds FoodTypes only after the closing brace, so keys
 * may arrive in any order. toJson writes all four keys in a fixed order.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FoodTypesJsonAdapter(moshi: Moshi) : JsonAdapter<FoodTypes>() {
    /**
     * The order here fixes the indexes that selectName returns: 0 for code, 1 for description, 2
     * for name and 3 for preposition.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code", "description", "name", "preposition"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "preposition")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("FoodTypes").append(')')
    }

    override fun fromJson(reader: JsonReader): FoodTypes {
        var code: String? = null
        var description: String? = null
        var name: String? = null
        var preposition: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value, since each branch just overwrites its
            // local.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails at once with unexpectedNull,
                // while an absent key fails only after the loop with missingProperty.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                // A JSON null and an absent key both leave preposition null, and neither is an
                // error.
                3 -> preposition = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FoodTypes(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                description = description ?: throw Util.missingProperty("description",
                        "description", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                preposition = preposition
        )
    }

    override fun toJson(writer: JsonWriter, value: FoodTypes?) {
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
        writer.name("preposition")
        // A null preposition is still passed to the writer, and whether the key then appears
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.preposition)
        writer.endObject()
    }
}
