/*
 * Converts between JSON and CatalogItemQuickAddProductInfoResponse with Moshi, treating both
 * quantity and unit as required. fromJson collects the values by key in any order, skipping
 * unrecognized keys, and builds the response after the object closes. toJson writes quantity and
 * then unit through the same two delegates.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CatalogItemQuickAddProductInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CatalogItemQuickAddProductInfoResponse>() {
    /**
     * "quantity" gets index 0 and "unit" index 1; the branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("quantity",
        "unit")

    private val quantityAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(),
        "quantity")

    private val unitAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "unit")

    /**
     * Example: {"unit":"kg","quantity":1.5} fills unit and then quantity and returns quantity 1.5
     * with unit "kg". {"unit":null} fails at unexpectedNull, and {} fails with missingProperty for
     * quantity, which is checked before unit.
     */
    override fun fromJson(reader: JsonReader): CatalogItemQuickAddProductInfoResponse {
        var quantity: BigDecimal? = null
        var unit: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> quantity = this.quantityAdapter.fromJson(reader)
                    ?: throw unexpectedNull("quantity", "quantity", reader)
                1 -> unit = this.unitAdapter.fromJson(reader) ?: throw unexpectedNull("unit", "unit",
                    reader)
            }
        }
        reader.endObject()
        return CatalogItemQuickAddProductInfoResponse(quantity ?: throw missingProperty("quantity", "quantity",
            reader), unit ?: throw missingProperty("unit", "unit", reader))
    }

    /**
     * Null input throws instead of producing JSON null; wrap the adapter with nullSafe() to allow
     * it.
     */
    override fun toJson(writer: JsonWriter, response: CatalogItemQuickAddProductInfoResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quantity")
        this.quantityAdapter.toJson(writer, response.quantity)
        writer.name("unit")
        this.unitAdapter.toJson(writer, response.unit)
        writer.endObject()
    }

    /**
     * Capacity 60 is 21 + 38 + 1, the exact length of the built string.
     */
    override fun toString(): String = StringBuilder(60)
        .append("GeneratedJsonAdapter(")
        .append("CatalogItemQuickAddProductInfoResponse")
        .append(')')
        .toString()
}
