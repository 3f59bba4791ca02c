/*
 * Converts ItemWeight to and from a JSON object with the keys value, unit and unitWeight. Reading
 * walks the object once, matching each key against a fixed option table and handing the value to a
 * shared Int or String adapter. It then builds the object from whatever was found. Writing emits
 * the three keys in that same order.
 */
package br.com.miretec.groceries.lanvito.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ItemWeightJsonAdapter(moshi: Moshi) : JsonAdapter<ItemWeight>() {
    /**
     * Order matters: selectName returns the position in this list, so the indices 0, 1 and 2 in
     * fromJson must match it.
     */
    private val options = JsonReader.Options.of("value",
            "unit",
            "unitWeight")

    /**
     * The boxed Integer type lets a JSON null map to null; one adapter serves both value and
     * unitWeight.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "unit")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ItemWeight").append(')')
    }

    override fun fromJson(reader: JsonReader): ItemWeight {
        var value: Int? = null
        var unit: String? = null
        var unitWeight: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // No field is required, so a missing or null key leaves its local at null, and a
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> value = nullableIntAdapter.fromJson(reader)
                1 -> unit = nullableStringAdapter.fromJson(reader)
                2 -> unitWeight = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ItemWeight(
                value = value,
                unit = unit,
                unitWeight = unitWeight
        )
    }

    override fun toJson(writer: JsonWriter, value: ItemWeight?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableIntAdapter.toJson(writer, value.value)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value.unit)
        writer.name("unitWeight")
        nullableIntAdapter.toJson(writer, value.unitWeight)
        writer.endObject()
    }
}
