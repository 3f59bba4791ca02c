/*
 * Serializes PaymentTransactionDetailsCardResponse with Moshi using a streaming reader and writer.
 * The id and data adapters resolved in the constructor do the value conversion, and this class
 * only routes keys to them. fromJson collects both fields into nullable locals, skips unrecognised
 * keys and builds the card once the object ends. A field that never appears therefore surfaces as
 * a missing-property error rather than a default.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.PaymentTransactionDetailsCardDataItemResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentTransactionDetailsCardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentTransactionDetailsCardResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "data")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val dataAdapter: JsonAdapter<PaymentTransactionDetailsCardDataItemResponse> = moshi.adapter(PaymentTransactionDetailsCardDataItemResponse::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): PaymentTransactionDetailsCardResponse {

        reader.beginObject()

        // Null means not yet seen, since a null value read for a key throws instead of being
        // stored.
        var id: String? = null
        var data: PaymentTransactionDetailsCardDataItemResponse? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Example: for keys id, extra, data, the extra key and its value are dropped
                    // and parsing continues with data.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }


        reader.endObject()
        return PaymentTransactionDetailsCardResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }


    override fun toJson(writer: JsonWriter, paymentTransactionDetailsCardResponse: PaymentTransactionDetailsCardResponse?) {
        if (paymentTransactionDetailsCardResponse == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Written as an object with id first, then data; the label is left out.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, paymentTransactionDetailsCardResponse.id)
        writer.name("data")
        dataAdapter.toJson(writer, paymentTransactionDetailsCardResponse.data)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PaymentTransactionDetailsCardResponse)"
    }
}
