/*
 * Reads and writes CreateAccountTokenRequestBody as a JSON object with the keys token and
 * identity_provider. fromJson collects both values in any key order and skips unknown keys. It
 * throws if either value is null or missing. toJson always writes both keys, token first, and both
 * properties share one String delegate adapter.
 */
package br.com.miretec.authentication.internal.data.datasource.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreateAccountTokenRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateAccountTokenRequestBody>() {
    /**
     * Index 0 maps to token and 1 to identity_provider in the when below, so this order and those
     * branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "identity_provider")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "token")

    /**
     * 51 is the exact length: 21 for GeneratedJsonAdapter(, 29 for the class name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("CreateAccountTokenRequestBody").append(')') }

    public override fun fromJson(reader: JsonReader): CreateAccountTokenRequestBody {
        reader.beginObject()
        var token: String? = null
        var identityProvider: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws instead of being stored, since both properties are
                // non-null.
                0 -> token = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("token", "token", reader)
                1 -> identityProvider = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("identityProvider", "identity_provider", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"token":"t"} throws a missing-property error for identityProvider.
        return CreateAccountTokenRequestBody(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            identityProvider = identityProvider ?: throw Util.missingProperty("identityProvider",
                    "identity_provider", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CreateAccountTokenRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("identity_provider")
        stringAdapter.toJson(writer, value_.identityProvider)
        writer.endObject()
    }
}
