/*
 * Converts AmountSourcePaymentRequest to and from a JSON object holding a required value and
 * currency. fromJson reads each known key through its own adapter and skips unknown keys. It fails
 * at once on an explicit null, or on a missing key after the object closes. toJson writes value,
 * then currency.
 */
package br.com.miretec.webservice.request.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.math.BigDecimal

class AmountSourcePaymentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AmountSourcePaymentRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "currency")

    /**
     * The value's decimal form comes from whatever BigDecimal adapter this Moshi instance
     * provides.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(),
        "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "currency")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("AmountSourcePaymentRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): AmountSourcePaymentRequest {
        var value: BigDecimal? = null
        var currency: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails immediately here, before the rest of the object is
                // read.
                0 -> value = bigDecimalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
                1 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                    "currency", reader)
            }
        }
        reader.endObject()
        // Checked only after endObject, so a missing key is reported once the whole object is
        // consumed; for example {"value":1} fails on currency.
        value ?: throw Util.missingProperty("value__", "value", reader)
        currency ?: throw Util.missingProperty("currency", "currency", reader)
        return AmountSourcePaymentRequest(
            value = value,
            currency = currency
        )
    }

    override fun toJson(writer: JsonWriter, value: AmountSourcePaymentRequest?) {
        // Null requests throw instead of writing JSON null; wrap the adapter with nullSafe() to
        // allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        bigDecimalAdapter.toJson(writer, value.value)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.endObject()
    }
}
