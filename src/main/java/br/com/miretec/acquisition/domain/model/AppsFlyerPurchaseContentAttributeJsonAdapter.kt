/*
 * Converts AppsFlyerPurchaseContentAttribute to and from a JSON object with keys id, itemPrice and
 * quantity, handing each value to a Moshi adapter fetched once at construction. Reading collects
 * fields into nullable locals and builds the result after the closing brace, so required fields
 * are checked only there. Writing emits the keys in declaration order.
 */
package br.com.miretec.acquisition.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class AppsFlyerPurchaseContentAttributeJsonAdapter(moshi: Moshi) :
    JsonAdapter<AppsFlyerPurchaseContentAttribute>() {
    /**
     * selectName returns this list's index: 0 for id, 1 for itemPrice, 2 for quantity, or -1 for
     * any other name. The when branches depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "itemPrice", "quantity")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "id")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter<Double>(Double::class.java, emptySet(), "itemPrice")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), "quantity")

    override fun fromJson(reader: JsonReader): AppsFlyerPurchaseContentAttribute {
        var id: String? = null
        var itemPrice: Double? = null
        var quantity: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)

                // An explicit null fails here, while an absent key leaves the local null for
                // missingProperty below.
                1 -> itemPrice = doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "itemPrice", "itemPrice", reader
                )

                2 -> quantity = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "quantity", "quantity", reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so the name must be skipped
                    // before its value. skipValue then discards the whole value, nested content
                    // included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"quantity":2,"itemPrice":9.5} gives id null, itemPrice 9.5, quantity 2.
        // Without quantity this throws.
        return AppsFlyerPurchaseContentAttribute(
            id = id,
            itemPrice = itemPrice ?: throw missingProperty("itemPrice", "itemPrice", reader),
            quantity = quantity ?: throw missingProperty("quantity", "quantity", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppsFlyerPurchaseContentAttribute?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("itemPrice")
        doubleAdapter.toJson(writer, value_.itemPrice)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("AppsFlyerPurchaseContentAttribute").append(')')
    }
}
