/*
 * Reads and writes BrCodeCheckoutSourcesRequest, the element type of the sources list in
 * BrCodeCheckoutRequest, as a JSON object with payment_method, amount and token. fromJson collects
 * values in nullable locals and constructs the object only after the closing brace, throwing on
 * any JSON null or absent key. toJson writes the three keys in a fixed order, and one String
 * adapter serves both payment_method and token.
 */
package br.com.miretec.qrcode.checkout.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BrCodeCheckoutSourcesRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrCodeCheckoutSourcesRequest>() {
    /**
     * selectName returns 0, 1 or 2 in this order, and that index picks the branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "payment_method",
        "amount",
        "token")

    /**
     * It is labelled paymentMethod but also reads and writes token, because both are Strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "paymentMethod")
    private val amountAdapter: JsonAdapter<BrCodeCheckoutAmountRequest> =
            moshi.adapter(BrCodeCheckoutAmountRequest::class.java,
            emptySet(), "amount")

    override fun fromJson(reader: JsonReader):
            BrCodeCheckoutSourcesRequest {
        // Null means the key has not been seen yet; a repeated key replaces the earlier value.
        var paymentMethod1: String? = null
        var amount: BrCodeCheckoutAmountRequest? = null
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value keeps the reader aligned, e.g. an extra "fee": {"x": 1}
                    // is consumed whole.
                    reader.skipValue()
                }
                0 -> {
                    paymentMethod1 = stringAdapter.fromJson(reader)
                    if (paymentMethod1 == null) {
                        throw Util.unexpectedNull("paymentMethod",
                                "payment_method", reader)
                    }
                }
                1 -> {
                    amount = amountAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }
                2 -> {
                    token = stringAdapter.fromJson(reader)
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Only the first absent key is reported; for {"token": "t"} the error names paymentMethod,
        // not amount.
        if (paymentMethod1 == null) {
            throw Util.missingProperty("paymentMethod", "payment_method", reader)
        }
        if (amount == null) {
            throw Util.missingProperty("amount", "amount", reader)
        }
        if (token == null) {
            throw Util.missingProperty("token", "token", reader)
        }
        var result = BrCodeCheckoutSourcesRequest(
                paymentMethod = paymentMethod1,
                amount = amount,
                token = token
        )
        return result
    }

    /**
     * Throws instead of writing JSON null; wrap with nullSafe() for nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: BrCodeCheckoutSourcesRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output is always payment_method, amount, token, so input with keys in another order
        // comes back out reordered.
        writer.beginObject()
        writer.name("payment_method")
        stringAdapter.toJson(writer, value_.paymentMethod)
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    /**
     * 50 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(")
        append("BrCodeCheckoutSourcesRequest")
        append(')')
    }
}
