/*
 * Reads and writes PaymentToken as a JSON object with one required string, "payload", and skips
 * any other keys. During reading the value is held in a nullable local and checked twice. A JSON
 * null fails at once, while a missing key fails only after the object closes.
 */
package br.com.miretec.webservice.request.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class PaymentTokenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentToken>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payload")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "payload")

    override fun fromJson(reader: JsonReader): PaymentToken {
        var payload: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "payload"; -1 stands for any other key, which is skipped together with
            // its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    payload = stringAdapter.fromJson(reader)
                    // This fails on an explicit null, so a later duplicate key cannot replace a
                    // null that has already been read.
                    payload ?: throw Util.unexpectedNull("payload", "payload", reader)
                }
            }
        }
        reader.endObject()
        return PaymentToken(
            payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentToken?) {
        if (value == null) {
            // Null roots are refused; wrap the adapter with nullSafe to write nullable values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payload")
        stringAdapter.toJson(writer, value.payload)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentToken)"
}
