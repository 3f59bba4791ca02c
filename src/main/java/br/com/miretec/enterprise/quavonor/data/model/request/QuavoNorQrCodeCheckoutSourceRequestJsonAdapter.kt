/*
 * Reads and writes a QuavoNorQrCodeCheckoutSourceRequest as a JSON object with the keys
 * payment_method, amount and token. fromJson matches each key by its index in options and passes
 * the value either to a shared String adapter or to the nested amount adapter. It builds the
 * object only after the closing brace, so all three keys need non-null values. toJson writes the
 * keys in that fixed order.
 */
package br.com.miretec.enterprise.quavonor.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuavoNorQrCodeCheckoutSourceRequestJsonAdapter(moshi: Moshi) : JsonAdapter<QuavoNorQrCodeCheckoutSourceRequest>() {

    /**
     * selectName returns the index of a key in this list, so the order here must match the 0, 1
     * and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payment_method",
        "amount",
        "token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "paymentMethod")

    private val amountAdapter: JsonAdapter<QuavoNorQrCodeCheckoutAmountRequest> = moshi.adapter(QuavoNorQrCodeCheckoutAmountRequest::class.java, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): QuavoNorQrCodeCheckoutSourceRequest {
        var paymentMethod: String? = null
        var amount: QuavoNorQrCodeCheckoutAmountRequest? = null
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> paymentMethod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMethod", "payment_method", reader)
                1 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                    "amount",
                    reader)
                2 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                -1 -> {
                    // Keys not in options, for which selectName gives -1, are dropped along with
                    // their values instead of failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared fails here, while an explicit null already failed inside the
        // loop. A repeated key keeps its last value.
        return QuavoNorQrCodeCheckoutSourceRequest(
            paymentMethod = paymentMethod ?: throw Util.missingProperty("paymentMethod", "payment_method", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: QuavoNorQrCodeCheckoutSourceRequest?) {
        // Null is refused, not written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payment_method")
        stringAdapter.toJson(writer, value.paymentMethod)
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(")
        append("QuavoNorQrCodeCheckoutSourceRequest")
        append(')')
    }
}
