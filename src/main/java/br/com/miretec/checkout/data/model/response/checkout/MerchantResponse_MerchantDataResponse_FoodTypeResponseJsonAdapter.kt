/*
 * Maps a FoodTypeResponse to and from a JSON object with three required strings, "code",
 * "description" and "name", and an optional "preposition". fromJson gathers the keys in any order,
 * skipping unknown ones, and builds the object after the closing brace. Required fields reject
 * both an explicit null and an absent key, whereas preposition ends up null in either case. toJson
 * writes all four keys in that order.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MerchantResponse_MerchantDataResponse_FoodTypeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MerchantResponse.MerchantDataResponse.FoodTypeResponse>() {
    /**
     * Indices 0 to 3 here correspond to the when branches in fromJson, so the order must stay in
     * step with them.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "code",
            "description",
            "name",
            "preposition",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "code",
        )

    /**
     * Same String lookup as stringAdapter; only the declared type differs, so a null it returns is
     * kept instead of being checked.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "preposition",
        )

    override fun fromJson(reader: JsonReader): MerchantResponse.MerchantDataResponse.FoodTypeResponse {
        var code: String? = null
        var description: String? = null
        var name: String? = null
        var preposition: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for code, description or name throws right away, before the
                    // remaining keys are read.
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                // No null check: an explicit JSON null or a missing key both leave preposition
                // null, and a repeated key overwrites it.
                3 -> preposition = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {"code":"c","description":"d","name":"n"} builds with preposition null,
        // while the same object without "name" throws here.
        return MerchantResponse.MerchantDataResponse.FoodTypeResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            preposition = preposition,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        response: MerchantResponse.MerchantDataResponse.FoodTypeResponse?,
    ) {
        // Null input is refused instead of being emitted as JSON null.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, response.code)

        writer.name("description")
        stringAdapter.toJson(writer, response.description)

        writer.name("name")
        stringAdapter.toJson(writer, response.name)

        // A null preposition is handed to the writer as a null value; whether the key then appears
        // in the output depends on the writer's serializeNulls setting.
        writer.name("preposition")
        nullableStringAdapter.toJson(writer, response.preposition)

        writer.endObject()
    }

    override fun toString(): String =
        buildString(76) {
            append("GeneratedJsonAdapter(").append("MerchantResponse.MerchantDataResponse.FoodTypeResponse").append(')')
        }
}
