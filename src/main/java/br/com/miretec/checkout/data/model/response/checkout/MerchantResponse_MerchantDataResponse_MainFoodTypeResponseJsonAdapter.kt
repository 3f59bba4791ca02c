/*
 * Converts a MainFoodTypeResponse to and from a JSON object with three required string keys,
 * "code", "description" and "name". fromJson collects the keys in any order through one shared
 * string adapter, skips unrecognized keys with their values, and builds the object after the
 * closing brace; toJson writes the three keys in a fixed order. Each field fails on an explicit
 * null during the read and on absence at construction.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MerchantResponse_MerchantDataResponse_MainFoodTypeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MerchantResponse.MerchantDataResponse.MainFoodTypeResponse>() {
    /**
     * selectName returns the position in this list, 0 for "code" up to 2 for "name", which the
     * when branches rely on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "code",
            "description",
            "name",
        )

    /**
     * Shared by all three fields, since each is a plain non-null string without qualifiers.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "code",
        )

    override fun fromJson(reader: JsonReader): MerchantResponse.MerchantDataResponse.MainFoodTypeResponse {
        var code: String? = null
        var description: String? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // For example {"code":null} throws here immediately, naming code, without
                    // reading any later keys.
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
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped too, otherwise the next selectName call would land
                    // on a value instead of a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only keys seen in the loop are set, so an object missing any of the three throws here.
        return MerchantResponse.MerchantDataResponse.MainFoodTypeResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        response: MerchantResponse.MerchantDataResponse.MainFoodTypeResponse?,
    ) {
        // A null value cannot be written by this adapter; nullable callers must wrap it with
        // nullSafe().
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

        writer.endObject()
    }

    override fun toString(): String =
        buildString(80) {
            append("GeneratedJsonAdapter(")
                .append("MerchantResponse.MerchantDataResponse.MainFoodTypeResponse")
                .append(')')
        }
}
