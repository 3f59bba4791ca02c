/*
 * Reads and writes DralaTecAmountRequest as a JSON object with the keys value and currency, each
 * handled by an adapter taken from the given Moshi. Decoding holds each field in a nullable local
 * until the object closes, then builds the instance. Encoding always writes both keys in that
 * order.
 */
package br.com.miretec.purchaseifoodcard.api.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class DralaTecAmountRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DralaTecAmountRequest>() {
    /**
     * The index in this table is what selectName returns, so in fromJson 0 routes to value and 1
     * routes to currency.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "currency")
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "currency")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("DralaTecAmountRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): DralaTecAmountRequest {
        var value__: BigDecimal? = null
        var currency: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails at once; if a key repeats, the later value overwrites the
                // earlier one.
                0 -> value__ = bigDecimalAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull(
                    "value__",
                    "value",
                    reader
                )
                1 -> currency = stringAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull(
                    "currency",
                    "currency",
                    reader
                )
                -1 -> {
                    // selectName gave -1 for an unknown name, so the name and its value are both
                    // consumed and the loop can continue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key surfaces here as a missing-property error; for example, {"value":1} fails
        // on currency.
        return DralaTecAmountRequest(
            value = value__ ?: throw Util.missingProperty("value__", "value", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DralaTecAmountRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        bigDecimalAdapter.toJson(writer, value_.value)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }
}
