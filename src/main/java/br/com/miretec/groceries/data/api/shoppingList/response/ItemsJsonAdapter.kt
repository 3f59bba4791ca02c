/*
 * Maps Items to and from a JSON object with the required keys "quantity" and "ean". fromJson
 * collects each value into a nullable local as names arrive and skips unknown keys. It builds
 * Items only after endObject and throws if either key was absent or held null. toJson writes both
 * keys, quantity first.
 */
package br.com.miretec.groceries.data.api.shoppingList.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ItemsJsonAdapter(moshi: Moshi) : JsonAdapter<Items>() {
    private val options: JsonReader.Options = JsonReader.Options.of("quantity", "ean")

    private val quantityAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "quantity")

    private val eanAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ean")

    override fun fromJson(reader: JsonReader): Items {
        var quantity: Int? = null
        var ean: String? = null
        reader.beginObject()

        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for quantity throws immediately and names quantity, before any later
                // key is read.
                0 -> quantity = quantityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                1 -> ean = eanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ean", "ean", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Items(
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                ean = ean ?: throw Util.missingProperty("ean", "ean", reader)
        )
    }

    /**
     * A null argument throws; callers that need null output wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, items: Items?) {
        if (items == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quantity")
        // Integer.valueOf boxes the Int before it is passed to the JsonAdapter<Int>.
        quantityAdapter.toJson(writer, Integer.valueOf(items.quantity))
        writer.name("ean")
        eanAdapter.toJson(writer, items.ean)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Items)"
}
