/*
 * Converts DecodeBrCodeRequest to and from a JSON object whose only key is qrcode_text. Reading
 * walks the object, matches names against a prebuilt Options list, and builds the request only
 * after endObject. Writing emits that one field through a delegated String adapter. A null or
 * absent qrcode_text throws instead of producing a request.
 */
package br.com.miretec.qrcode.reader.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DecodeBrCodeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DecodeBrCodeRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("qrcode_text")

    private val qrCodeTextAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "qrCodeText")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DecodeBrCodeRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): DecodeBrCodeRequest {
        var qrCodeText: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for qrcode_text and -1 for any other key, so an input like
            // {"qrcode_text":"a","x":1} keeps "a" and skips x's name and value.
            when (reader.selectName(options)) {
                0 -> {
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
        // If qrCodeText is still null here, the key never appeared and missingProperty throws; a
        // repeated key keeps its last value.
        return DecodeBrCodeRequest(
            qrCodeText = qrCodeText ?: throw Util.missingProperty("qrCodeText", "qrcode_text",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DecodeBrCodeRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("qrcode_text")
        qrCodeTextAdapter.toJson(writer, value.qrCodeText)
        writer.endObject()
    }
}
