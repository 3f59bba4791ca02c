/*
 * Reads and writes ChallengeResponseBody as a JSON object with a single required challenge string.
 * Names other than challenge are skipped. A null challenge and an absent one throw different
 * exceptions.
 */
package br.com.miretec.usertwofactorauthentication.internal.data.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class ChallengeResponseBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChallengeResponseBody>() {
    /**
     * Index 0 in this table is the challenge branch in fromJson; no other index exists besides -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("challenge")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "challenge")

    public override fun fromJson(reader: JsonReader): ChallengeResponseBody {
        var challenge: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"challenge":null} fails here, while an object with no challenge key fails later
                // at missingProperty.
                0 -> challenge = stringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("challenge", "challenge", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must run first, since selectName did not consume the unknown name.
                    reader.skipValue()
                }
            }
        }
        // If challenge appears twice, the later value has already replaced the earlier one by this
        // point.
        reader.endObject()
        return ChallengeResponseBody(
            challenge = challenge ?: throw missingProperty("challenge", "challenge", reader)
        )
    }

    /**
     * Null is rejected instead of written as JSON null; wrap this adapter with nullSafe() when a
     * null body must be allowed.
     */
    public override fun toJson(writer: JsonWriter, value_: ChallengeResponseBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("challenge")
        stringAdapter.toJson(writer, value_.challenge)
        writer.endObject()
    }

    /**
     * 43 is the exact length: 21 for the prefix, 21 for the type name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("ChallengeResponseBody").append(')') }
}
