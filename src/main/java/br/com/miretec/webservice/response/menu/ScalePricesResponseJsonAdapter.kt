/*
 * Converts a JSON object with keys minQuantity, price and promotionalPrice to and from
 * ScalePricesResponse. minQuantity and price must be present and non-null, promotionalPrice may be
 * null or absent, and unknown keys are skipped.
 */
package br.com.miretec.webservice.response.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class ScalePricesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ScalePricesResponse>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("minQuantity", "price", "promotionalPrice")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "minQuantity")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "price")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "promotionalPrice")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"ScalePricesResponse"})"
    }

    override fun fromJson(reader: JsonReader): ScalePricesResponse {
        reader.beginObject()

        var minQuantity: Int? = null
        var price: BigDecimal? = null
        var promotionalPrice: BigDecimal? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for minQuantity fails here with unexpectedNull, while a
                // missing key is caught only after the loop ends.
                0 -> minQuantity = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("minQuantity", "minQuantity", reader)

                1 -> price = bigDecimalAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("price", "price", reader)

                // A null value and an absent key both leave promotionalPrice null; if a key
                // appears twice, the last value wins.
                2 -> promotionalPrice = nullableBigDecimalAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // missingProperty is thrown only after endObject, once the whole object has been read; for
        // example, {"price":1.5} fails on minQuantity.
        return ScalePricesResponse(
                minQuantity = minQuantity ?: throw Util.missingProperty("minQuantity", "minQuantity", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                promotionalPrice = promotionalPrice
        )
    }

    override fun toJson(writer: JsonWriter,
                        value: ScalePricesResponse?) {
        // Null is rejected rather than written, so callers that need nullable values must wrap
        // this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("minQuantity")
        intAdapter.toJson(writer, value.minQuantity)
        writer.name("price")
        bigDecimalAdapter.toJson(writer, value.price)
        writer.name("promotionalPrice")
        nullableBigDecimalAdapter.toJson(writer, value.promotionalPrice)
        writer.endObject()
    }
}
