/*
 * Converts CashResponse to and from a JSON object whose only recognised key is "changeFor". The
 * nested value is handed to the PaymentAmountResponse adapter obtained from the Moshi instance.
 * Reading and writing share the options table and that delegate, and the key is both required and
 * non-null.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CashResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CashResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("changeFor")

    private val paymentAmountResponseAdapter: JsonAdapter<PaymentAmountResponse> = moshi.adapter(PaymentAmountResponse::class.java, emptySet(), "changeFor")
    /**
     * Capacity 34 is exactly the length of the result: 21 characters of prefix, 12 of the class
     * name and one closing parenthesis.
     */
    override fun toString(): String = StringBuilder(34).apply {
        append("GeneratedJsonAdapter(").append("CashResponse").append(')') }.toString()

    override fun fromJson(reader: JsonReader): CashResponse {
        reader.beginObject()
        var changeFor: PaymentAmountResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> changeFor =
                    paymentAmountResponseAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "changeFor", "changeFor",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "changeFor" never appeared, the object is rejected with missingProperty; a repeated
        // key keeps the last value read.
        return CashResponse(
            changeFor = changeFor ?: throw missingProperty("changeFor", "changeFor", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CashResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("changeFor")
        paymentAmountResponseAdapter.toJson(writer, value.changeFor)
        writer.endObject()
    }
}
