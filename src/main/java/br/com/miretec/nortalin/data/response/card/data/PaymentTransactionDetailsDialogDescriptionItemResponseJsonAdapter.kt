/*
 * Reads and writes PaymentTransactionDetailsDialogDescriptionItemResponse as a JSON object through
 * Moshi's streaming API. fromJson collects both required fields in nullable locals while scanning
 * keys, then fails if either was never seen. toJson writes text, then imageUrl. A single String
 * adapter, fetched at construction, serves both fields.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentTransactionDetailsDialogDescriptionItemResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentTransactionDetailsDialogDescriptionItemResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("text",
            "imageUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "text")

    @Suppress("UnnecessaryParentheses")
    override fun fromJson(reader: JsonReader): PaymentTransactionDetailsDialogDescriptionItemResponse {
        var text: String? = null
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Both keys reject an explicit JSON null immediately with unexpectedNull; only a
                // key missing from the object reaches the missingProperty checks below.
                0 -> text = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("text", "text", reader)
                1 -> imageUrl = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both keys are absent, the error names text, because its elvis is evaluated first.
        return PaymentTransactionDetailsDialogDescriptionItemResponse(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentTransactionDetailsDialogDescriptionItemResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }

    /**
     * 76 equals the 21-character prefix plus the 54-character class name plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(76) {
        append("GeneratedJsonAdapter(").append("PaymentTransactionDetailsDialogDescriptionItemResponse").append(')')
    }
}
