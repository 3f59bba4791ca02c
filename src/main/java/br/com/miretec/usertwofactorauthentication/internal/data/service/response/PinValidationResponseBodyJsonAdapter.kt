/*
 * Reads and writes PinValidationResponseBody as a JSON object whose one known key, access_token,
 * fills accessToken. Other keys are skipped. A null token throws unexpectedNull, while an absent
 * one throws missingProperty once the object ends.
 */
package br.com.miretec.usertwofactorauthentication.internal.data.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class PinValidationResponseBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PinValidationResponseBody>() {
    /**
     * access_token is index 0, the only name fromJson acts on; all others return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "accessToken")

    public override fun fromJson(reader: JsonReader): PinValidationResponseBody {
        var accessToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"access_token":null} fails here, before the object is fully read.
                0 -> accessToken = stringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("accessToken", "access_token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name is still pending after selectName, so it is skipped
                    // before its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this point without an access_token key, as with {"token":"x"}, throws
        // missingProperty.
        return PinValidationResponseBody(
            accessToken = accessToken ?: throw missingProperty("accessToken", "access_token",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PinValidationResponseBody?) {
        // A null body throws; use nullSafe() on this adapter to write JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.endObject()
    }

    /**
     * 47 is the result's length: 21 for the prefix, 25 for the type name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("PinValidationResponseBody").append(')') }
}
