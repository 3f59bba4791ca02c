/*
 * Maps an InvalidateCardRequest to a JSON object with the single key data-error, whose string
 * value becomes the dataError property. fromJson skips every other key and fails when data-error
 * is absent or null. toJson writes just that key.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InvalidateCardRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<InvalidateCardRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data-error")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "dataError")

    public override fun toString(): String {
        // 43 counts 21 for the prefix, 21 for InvalidateCardRequest and 1 for the parenthesis.
        val builder: StringBuilder = StringBuilder(43)
        builder.append("GeneratedJsonAdapter(").append("InvalidateCardRequest").append(')')
        return builder.toString()
    }

    public override fun fromJson(reader: JsonReader):
            InvalidateCardRequest {
        reader.beginObject()
        var dataError: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    dataError = stringAdapter.fromJson(reader)
                    if (dataError == null) {
                        // Errors carry the property name dataError and the JSON key data-error, in
                        // that order.
                        throw Util.unexpectedNull("dataError", "data-error",
                        reader)
                    }
                }
                else -> {

                }
            }
        }
        reader.endObject()
        // A body such as {"other":1} reaches this point with dataError still null and throws.
        if (dataError == null) {
            throw Util.missingProperty("dataError", "data-error", reader)
        }
        return InvalidateCardRequest(dataError)
    }

    public override fun toJson(writer: JsonWriter,
        request: InvalidateCardRequest?) {
        if (request == null) {
            // Null requests are refused; the adapter must be wrapped before it can accept them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data-error")
        stringAdapter.toJson(writer, request.dataError)
        writer.endObject()
    }
}
