/*
 * Maps DecodePixBrCodeRequest to and from a single-key JSON object, qrcode_text, using the same
 * scheme as the plain BR Code request. fromJson gathers the value into a nullable local while
 * scanning the object, then enforces its presence after endObject. toJson writes the key and
 * delegates the string to a Moshi-provided adapter. An explicit JSON null and a missing key fail
 * with different exceptions.
 */
package br.com.miretec.qrcode.reader.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DecodePixBrCodeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DecodePixBrCodeRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("qrcode_text")

    private val qrCodeTextAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "qrCodeText")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("DecodePixBrCodeRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): DecodePixBrCodeRequest {
        var qrCodeText: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is qrcode_text; every unmatched key returns -1, and its name and value are
            // both skipped so parsing can continue.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit "qrcode_text": null throws unexpectedNull at once rather than
                    // waiting for the end of the object.
                    qrCodeText = qrCodeTextAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("qrCodeText", "qrcode_text", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here with a null value means the key was absent, reported through
        // missingProperty.
        return DecodePixBrCodeRequest(
            qrCodeText = qrCodeText ?: throw Util.missingProperty("qrCodeText", "qrcode_text",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DecodePixBrCodeRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("qrcode_text")
        qrCodeTextAdapter.toJson(writer, value.qrCodeText)
        writer.endObject()
    }
}
