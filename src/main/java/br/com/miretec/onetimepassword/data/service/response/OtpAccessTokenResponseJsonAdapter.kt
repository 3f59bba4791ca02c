/*
 * Converts OtpAccessTokenResponse to and from a JSON object holding one access_token string with
 * Moshi. fromJson matches names against options, reads the matching value with the string adapter
 * and skips every other name. It then builds the response. toJson writes that single field back
 * under the same name.
 */
package br.com.miretec.onetimepassword.data.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OtpAccessTokenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OtpAccessTokenResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "access_token"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "accessToken"
    )

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("OtpAccessTokenResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OtpAccessTokenResponse {
        var accessToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once. A missing name fails only after the object ends.
                // A repeated name keeps its last value.
                0 -> accessToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accessToken", "access_token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader positioned at the
                    // next name, however deeply the unknown value is nested.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OtpAccessTokenResponse(
            accessToken = accessToken
                ?: throw Util.missingProperty("accessToken", "access_token", reader)
        )
    }

    /**
     * Null is refused rather than written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, response: OtpAccessTokenResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, response.accessToken)
        writer.endObject()
    }
}
