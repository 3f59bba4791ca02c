/*
 * Maps the single qrcode property of QuavoNorDecodeBrCodeRequest to and from a JSON object whose
 * only recognized key is qrcode_text. fromJson skips every other key and fails when qrcode_text is
 * null or absent. toJson always writes that one key.
 */
package br.com.miretec.enterprise.quavonor.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter for QuavoNorDecodeBrCodeRequest; the Kotlin property qrcode travels as
 * "qrcode_text".
 */
class QuavoNorDecodeBrCodeRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuavoNorDecodeBrCodeRequest>() {

    /**
     * With a single option, selectName returns 0 for qrcode_text and -1 for every other name, and
     * the -1 branch skips those.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("qrcode_text")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "qrcode")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("QuavoNorDecodeBrCodeRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): QuavoNorDecodeBrCodeRequest {
        var qrcode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> qrcode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("qrcode", "qrcode_text", reader)
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value is passed positionally, so this relies on qrcode being the first parameter of
        // the constructor.
        return QuavoNorDecodeBrCodeRequest(
            qrcode ?: throw Util.missingProperty("qrcode", "qrcode_text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, obj: QuavoNorDecodeBrCodeRequest?) {
        // Null input is rejected outright, so a caller that needs nullable writes has to wrap the
        // adapter with nullSafe().
        if (obj == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        with(obj) {
            writer.name("qrcode_text")
            stringAdapter.toJson(writer, qrcode)
        }
        writer.endObject()
    }
}
