/*
 * Reads and writes a JSON object whose single required key, items, holds one Items object.
 * Decoding of that object is left to the Items adapter, and any other keys are skipped.
 */
package br.com.miretec.groceries.lanvito.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ItemsBagJsonAdapter(moshi: Moshi) : JsonAdapter<ItemsBag>() {
    private val options = JsonReader.Options.of("items")

    /**
     * Resolved once from the Moshi instance and reused for every read and write.
     */
    private val itemsAdapter: JsonAdapter<Items> = moshi.adapter(Items::class.java, emptySet(), "items")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("ItemsBag").append(')')
    }

    override fun fromJson(reader: JsonReader): ItemsBag {
        var items: Items? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit null for items fails at once with unexpectedNull, while a missing key is
            // only caught after endObject, through missingProperty; for example {} fails as
            // missing and {"items":null} as an unexpected null.
            when (reader.selectName(options)) {
                0 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                        "items", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ItemsBag(
                items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ItemsBag?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
