/*
 * Maps JSON objects to and from PaymentTransactionDetailsDialogOccurredOnItemResponse with Moshi's
 * streaming reader and writer. Since both fields are nullable, a missing or null key never causes
 * an error in fromJson: it collects whatever was found and builds the response, leaving absent
 * fields null. toJson writes both fields in declaration order, using the one String adapter
 * resolved at construction.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentTransactionDetailsDialogOccurredOnItemResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentTransactionDetailsDialogOccurredOnItemResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("formattedTimestamp",
            "timestamp")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "formattedTimestamp")

    @Suppress("UnnecessaryParentheses")
    override fun fromJson(reader: JsonReader): PaymentTransactionDetailsDialogOccurredOnItemResponse {
        var formattedTimestamp: String? = null
        var timestamp: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for formattedTimestamp and 1 for timestamp, by their position
            // in options; any other key returns -1.
            when (reader.selectName(options)) {
                0 -> formattedTimestamp = stringAdapter.fromJson(reader)
                1 -> timestamp = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an input of {"timestamp":"x"} yields formattedTimestamp = null and timestamp =
        // "x".
        return PaymentTransactionDetailsDialogOccurredOnItemResponse(
            formattedTimestamp = formattedTimestamp,
            timestamp = timestamp
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentTransactionDetailsDialogOccurredOnItemResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("formattedTimestamp")
        stringAdapter.toJson(writer, value_.formattedTimestamp)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }

    /**
     * 75 is the 21-character prefix, the 53-character class name and one closing parenthesis.
     */
    override fun toString(): String = buildString(75) {
        append("GeneratedJsonAdapter(").append("PaymentTransactionDetailsDialogOccurredOnItemResponse").append(')')
    }
}
