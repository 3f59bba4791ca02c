/*
 * Converts QuavoNorQrCodeCheckoutPeyeeResponse to and from a JSON object with the required string
 * keys "id" and "name". fromJson collects both values in local nullable variables while scanning
 * the keys in any order, and it skips keys it does not recognize. It builds the object only after
 * the closing brace is consumed, so a missing key is reported after the whole object has been
 * read.
 */
package br.com.miretec.enterprise.quavonor.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuavoNorQrCodeCheckoutPeyeeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<QuavoNorQrCodeCheckoutPeyeeResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    /**
     * One string adapter serves both fields; the "id" label only names the field in Moshi's error
     * message when no adapter can be found.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("QuavoNorQrCodeCheckoutPeyeeResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): QuavoNorQrCodeCheckoutPeyeeResponse {
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader on the next name,
                    // where selectName expects it.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QuavoNorQrCodeCheckoutPeyeeResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    /**
     * Output always lists "id" before "name", whatever order the input used.
     */
    override fun toJson(writer: JsonWriter, value_: QuavoNorQrCodeCheckoutPeyeeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
