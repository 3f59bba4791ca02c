/*
 * Converts a JSON object holding "id" and "data" to a
 * PaymentTransactionDetailsCopyClipboardResponse and back. Nested values go through the String and
 * item adapters that Moshi supplies once in the constructor. fromJson collects both fields in any
 * order and only then builds the object. toJson writes the fields back in a fixed order.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.PaymentTransactionDetailsCopyClipboardCardItemResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [PaymentTransactionDetailsCopyClipboardResponse]
 */
class PaymentTransactionDetailsCopyClipboardResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentTransactionDetailsCopyClipboardResponse>() {
    /**
     * selectName returns 0 for "id", 1 for "data" and -1 for any other name, so the order here
     * must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "data")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    private val dataAdapter: JsonAdapter<PaymentTransactionDetailsCopyClipboardCardItemResponse> = moshi.adapter(
        PaymentTransactionDetailsCopyClipboardCardItemResponse::class.java, emptySet(), "data"
    )

    override fun toString(): String {
        // The capacity of 68 is the 21 characters of "GeneratedJsonAdapter(", plus 46 for the
        // class name, plus the closing parenthesis.
        return StringBuilder(68).append("GeneratedJsonAdapter(").append("PaymentTransactionDetailsCopyClipboardResponse")
            .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): PaymentTransactionDetailsCopyClipboardResponse {
        var id: String? = null
        var data: PaymentTransactionDetailsCopyClipboardCardItemResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once. If the key repeats, the later value
                // overwrites the earlier one.
                0 -> id = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> data = dataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed so that the reader lands on the next name and not on
                    // the unknown value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input is still null here. For example, {"id":"x"} throws a
        // missing-property error naming data.
        return PaymentTransactionDetailsCopyClipboardResponse(
            id ?: throw Util.missingProperty("id", "id", reader),
            data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentTransactionDetailsCopyClipboardResponse?) {
        // A null value is rejected here; wrapping this adapter with nullSafe() lets nulls be
        // written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
