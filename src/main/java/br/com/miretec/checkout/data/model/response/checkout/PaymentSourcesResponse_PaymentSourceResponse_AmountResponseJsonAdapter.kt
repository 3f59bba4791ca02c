/*
 * Reads and writes the amount object of a payment source, with a BigDecimal "value" and a String
 * "currency", both required. fromJson gathers the two members in any order, skipping unknown
 * names, and builds the AmountResponse only after the object ends. toJson writes them back in the
 * order value, then currency.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

internal class PaymentSourcesResponse_PaymentSourceResponse_AmountResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentSourcesResponse.PaymentSourceResponse.AmountResponse>() {
    /**
     * Index 0 is "value" and index 1 is "currency", matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "currency")
    /**
     * The value goes through whatever BigDecimal adapter the Moshi instance supplies, so how the
     * number is parsed is decided there.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter<BigDecimal>(
        BigDecimal::class.java,
        emptySet(), "value"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "currency"
    )
    override fun fromJson(reader: JsonReader): PaymentSourcesResponse.PaymentSourceResponse.AmountResponse {
        var `value`: BigDecimal? = null
        var `currency`: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 // Unknown name, skip it.
                -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Errors for this member name the property "value__" and the JSON key "value".
                    // A JSON null throws here; an absent key throws at construction.
                    `value` = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "value__",
                        "value",
                        reader
                    )
                }
                1 -> {
                    `currency` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currency",
                        "currency",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // For example, {"value": 10.5, "extra": 1} skips "extra" but then throws missingProperty
        // for currency, since both members must appear.
        return PaymentSourcesResponse.PaymentSourceResponse.AmountResponse(
            `value` ?: throw Util.missingProperty("value__", "value", reader),
            `currency` ?: throw Util.missingProperty("currency", "currency", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        response: PaymentSourcesResponse.PaymentSourceResponse.AmountResponse?
    ) {
        response ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("value");
        bigDecimalAdapter.toJson(writer, response.value);
        writer.name("currency");
        stringAdapter.toJson(writer, response.currency);
        writer.endObject();
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PaymentSourcesResponse.PaymentSourceResponse.AmountResponse)";
    }

}
