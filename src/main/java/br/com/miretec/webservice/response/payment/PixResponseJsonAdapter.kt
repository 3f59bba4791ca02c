/*
 * Converts PixResponse to and from a JSON object holding one required qrCode string, skipping any
 * other keys. Because that property has no default, fromJson needs no bitmask or reflective
 * constructor and calls the primary constructor directly.
 */
package br.com.miretec.webservice.response.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class PixResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PixResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("qrCode")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "qrCode")

    override fun fromJson(reader: JsonReader): PixResponse {
        var qrCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for qrCode throws unexpectedNull at once, while a missing key is caught
            // after endObject by missingProperty.
            when (reader.selectName(options)) {
                0 ->
                    qrCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("qrCode", "qrCode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PixResponse(
            qrCode = qrCode ?: throw Util.missingProperty("qrCode", "qrCode", reader)
        )
    }

    /**
     * A null value_ throws; otherwise exactly one key is written.
     */
    override fun toJson(writer: JsonWriter, value_: PixResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("qrCode")
        stringAdapter.toJson(writer, value_.qrCode)
        writer.endObject()
    }

    /**
     * Capacity 33 is exact: 21 characters for GeneratedJsonAdapter(, 11 for PixResponse and 1 for
     * the parenthesis.
     */
    override fun toString(): String = (
        StringBuilder(33).append("GeneratedJsonAdapter(").append("PixResponse").append(
            ')'
        )
        ).toString()
}
