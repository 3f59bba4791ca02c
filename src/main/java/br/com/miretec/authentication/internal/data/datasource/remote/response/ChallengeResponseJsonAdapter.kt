/*
 * Parses and writes ChallengeResponse, a JSON object holding one required string under email.
 * fromJson loops over the keys and reads email through the String adapter. It discards every other
 * key and its value, then fails if email never appeared. toJson writes just that one key.
 */
package br.com.miretec.authentication.internal.data.datasource.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ChallengeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    /**
     * 39 is the exact length: 21 for the prefix, 17 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(39) { append("GeneratedJsonAdapter(").append("ChallengeResponse").append(')') }

    override fun fromJson(reader: JsonReader): ChallengeResponse {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"email":null} throws on this line, and {} passes the loop but
                // throws at the missingProperty check. {"email":"a","x":1} yields email "a" with x
                // skipped.
                0 -> email =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "email",
                            "email",
                            reader
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChallengeResponse(
            email = email
                ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ChallengeResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }
}
