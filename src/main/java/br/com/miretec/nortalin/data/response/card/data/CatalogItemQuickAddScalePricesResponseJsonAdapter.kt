/*
 * Reads and writes CatalogItemQuickAddScalePricesResponse as a JSON object with the keys
 * minQuantity, price and promotionalPrice. Each value goes through its own adapter taken from the
 * given Moshi. fromJson gathers values in any key order and checks the required ones once the
 * object ends. toJson writes the three keys in a fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

public class CatalogItemQuickAddScalePricesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CatalogItemQuickAddScalePricesResponse>() {

    /**
     * Positions 0, 1 and 2 in this table map to minQuantity, price and promotionalPrice in the
     * fromJson when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(KEY_MIN_QUANTITY, KEY_PRICE, KEY_PROMOTIONAL_PRICE)

    private val minQuantityAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), KEY_MIN_QUANTITY)

    private val priceAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter<BigDecimal>(BigDecimal::class.java, emptySet(), KEY_PRICE)

    private val promotionalPriceAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter<BigDecimal>(BigDecimal::class.java, emptySet(), KEY_PROMOTIONAL_PRICE)

    override fun fromJson(reader: JsonReader): CatalogItemQuickAddScalePricesResponse {
        var minQuantity: Int? = null
        var price: BigDecimal? = null
        var promotionalPrice: BigDecimal? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for minQuantity or price throws at once, while a key that is
                // absent is caught later by missingProperty.
                0 -> minQuantity = minQuantityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(KEY_MIN_QUANTITY, KEY_MIN_QUANTITY, reader)
                1 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(KEY_PRICE, KEY_PRICE, reader)
                // promotionalPrice accepts null: {"promotionalPrice": null} leaves it null, the
                // same as omitting the key.
                2 -> promotionalPrice = promotionalPriceAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is still pending after selectName returns -1, so both the
                    // name and its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required checks run here rather than inside the loop, since a key's absence is only
        // known after the whole object is read.
        return CatalogItemQuickAddScalePricesResponse(
            minQuantity = minQuantity ?: throw Util.missingProperty(
                KEY_MIN_QUANTITY,
                KEY_MIN_QUANTITY,
                reader
            ),
            price = price ?: throw Util.missingProperty(KEY_PRICE, KEY_PRICE, reader),
            promotionalPrice = promotionalPrice
        )
    }

    override fun toJson(writer: JsonWriter, response: CatalogItemQuickAddScalePricesResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name(KEY_MIN_QUANTITY)
        minQuantityAdapter.toJson(writer, response.minQuantity)
        writer.name(KEY_PRICE)
        priceAdapter.toJson(writer, response.price)
        writer.name(KEY_PROMOTIONAL_PRICE)
        promotionalPriceAdapter.toJson(writer, response.promotionalPrice)
        writer.endObject()
    }

    public override fun toString(): String {
        return StringBuilder(60)
            .append("GeneratedJsonAdapter(")
            .append("CatalogItemQuickAddScalePricesResponse")
            .append(')').toString()
    }

    companion object {
        private const val KEY_MIN_QUANTITY = "minQuantity"
        private const val KEY_PRICE = "price"
        private const val KEY_PROMOTIONAL_PRICE = "promotionalPrice"
    }
}
