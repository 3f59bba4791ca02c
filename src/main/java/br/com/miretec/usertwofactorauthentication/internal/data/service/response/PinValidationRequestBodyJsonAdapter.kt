/*
 * Reads and writes PinValidationRequestBody as a JSON object with the three required string keys
 * challenge, key_id and pin. One String adapter handles every field. fromJson accepts the keys in
 * any order and skips the rest. It throws on any null value or missing key. toJson always writes
 * the three keys in the same order.
 */
package br.com.miretec.usertwofactorauthentication.internal.data.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class PinValidationRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PinValidationRequestBody>() {
    /**
     * Positions 0, 1 and 2 must line up with the challenge, keyId and pin branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("challenge", "key_id", "pin")

    /**
     * One String adapter handles all three fields, although the lookup names only challenge.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "challenge")

    public override fun fromJson(reader: JsonReader): PinValidationRequestBody {
        var challenge: String? = null
        var keyId: String? = null
        var pin: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> challenge = stringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("challenge", "challenge", reader)
                // The same adapter reads key_id; a null here throws instead of leaving keyId
                // unset.
                1 -> keyId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("keyId", "key_id",
                        reader)
                2 -> pin = stringAdapter.fromJson(reader) ?: throw unexpectedNull("pin", "pin",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName left the unknown name unconsumed, so skipName must come before
                    // skipValue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in the order challenge, keyId, pin, so {"pin":"1234"} fails on challenge
        // first.
        return PinValidationRequestBody(
            challenge = challenge ?: throw missingProperty("challenge", "challenge", reader),
            keyId = keyId ?: throw missingProperty("keyId", "key_id", reader),
            pin = pin ?: throw missingProperty("pin", "pin", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PinValidationRequestBody?) {
        // Null is rejected, not written as JSON null; wrap the adapter with nullSafe() to accept
        // it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("challenge")
        stringAdapter.toJson(writer, value_.challenge)
        writer.name("key_id")
        stringAdapter.toJson(writer, value_.keyId)
        writer.name("pin")
        stringAdapter.toJson(writer, value_.pin)
        writer.endObject()
    }

    /**
     * 46 is the exact length: 21 for the prefix, 24 for the type name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("PinValidationRequestBody").append(')') }
}
