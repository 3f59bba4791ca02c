/*
 * Converts ItemResponse.StockResponse to and from a JSON object with an integer "qty" and a
 * boolean "isStockDivergent". fromJson reads keys in any order and matches each one by its
 * position in options. It hands each value to the Int or Boolean adapter taken from the Moshi
 * instance, and builds the object once the whole object has been read. Both keys are required and
 * non-null. toJson always writes "qty" before "isStockDivergent".
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ItemResponse_StockResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ItemResponse.StockResponse>() {

    /**
     * Index 0 is "qty" and index 1 is "isStockDivergent", matching the when branches below.
     */
    private val options = JsonReader.Options.of(
        "qty",
        "isStockDivergent"
    )

    private val qtyAdapter = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "qty"
    )

    private val isStockDivergentAdapter = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(),
        "isStockDivergent"
    )

    /**
     * The capacity of 48 equals 21 characters of prefix, 26 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ItemResponse.StockResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ItemResponse.StockResponse {
        var qty: Int? = null
        var isStockDivergent: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for "qty" is rejected here, not defaulted to 0, because the
                    // value is nullable only until the object is built.
                    qty = qtyAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "qty",
                        "qty",
                        reader
                    )
                }

                1 -> {
                    isStockDivergent = isStockDivergentAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "isStockDivergent",
                        "isStockDivergent",
                        reader
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null and makes missingProperty throw, so
        // an object such as {"qty":2} fails on "isStockDivergent".
        return ItemResponse.StockResponse(
            qty = qty ?: throw missingProperty(
                "qty",
                "qty",
                reader
            ),
            isStockDivergent = isStockDivergent ?: throw missingProperty(
                "isStockDivergent",
                "isStockDivergent",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, response: ItemResponse.StockResponse?) {
        // Null cannot be written directly; wrapping the adapter in nullSafe() is needed to emit
        // JSON null.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("qty")
        qtyAdapter.toJson(writer, response.qty)
        writer.name("isStockDivergent")
        isStockDivergentAdapter.toJson(writer, response.isStockDivergent)
        writer.endObject()
    }
}
