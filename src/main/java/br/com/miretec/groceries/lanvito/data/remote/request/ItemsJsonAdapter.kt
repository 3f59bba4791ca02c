/*
 * Maps the Items JSON object to and from its data class. fromJson reads keys in any order into
 * nullable locals, dispatching on their position in the options table. After endObject it checks
 * that every required string arrived; only weight may stay null. toJson writes all eight keys in a
 * fixed order, reusing one String adapter for the seven text fields and a nested adapter for
 * weight.
 */
package br.com.miretec.groceries.lanvito.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ItemsJsonAdapter(moshi: Moshi) : JsonAdapter<Items>() {
    /**
     * These positions are the indices used by the when branches in fromJson; reordering this list
     * without updating them would put values into the wrong fields.
     */
    private val options = JsonReader.Options.of("id",
            "availableUnits",
            "description",
            "details",
            "code",
            "ean",
            "quantity",
            "weight")

    /**
     * One adapter serves all seven text fields, not only id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableItemWeightAdapter: JsonAdapter<ItemWeight?> = moshi.adapter(ItemWeight::class.java, emptySet(),
            "weight")

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Items").append(')')
    }

    override fun fromJson(reader: JsonReader): Items {
        // Locals start at null so the build step can tell which required keys never appeared.
        var id: String? = null
        var availableUnits: String? = null
        var description: String? = null
        var details: String? = null
        var code: String? = null
        var ean: String? = null
        var quantity: String? = null
        var weight: ItemWeight? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but null throws unexpectedNull right away, naming that
                // key; for example {"id":null} fails here before any other field is checked.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> availableUnits = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("availableUnits", "availableUnits", reader
                        )
                2 -> description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
                3 -> details = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "details", "details", reader)
                4 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                5 -> ean = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ean", "ean",
                        reader)
                6 -> quantity = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                // weight is optional: null and absent both give a null weight, and a repeated key
                // keeps the last value, as it does for every field.
                7 -> weight = nullableItemWeightAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in argument order, so for {} the error names id first even
        // though description and the rest are also missing.
        return Items(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                availableUnits = availableUnits ?: throw Util.missingProperty("availableUnits",
                        "availableUnits", reader),
                description = description ?: throw Util.missingProperty("description",
                        "description", reader),
                details = details ?: throw Util.missingProperty("details", "details", reader),
                code = code ?: throw Util.missingProperty("code", "code", reader),
                ean = ean ?: throw Util.missingProperty("ean", "ean", reader),
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                weight = weight
        )
    }

    override fun toJson(writer: JsonWriter, value: Items?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("availableUnits")
        stringAdapter.toJson(writer, value.availableUnits)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("details")
        stringAdapter.toJson(writer, value.details)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("ean")
        stringAdapter.toJson(writer, value.ean)
        writer.name("quantity")
        stringAdapter.toJson(writer, value.quantity)
        // The weight key is written even when weight is null; what is emitted for null is up to
        // the nested adapter.
        writer.name("weight")
        nullableItemWeightAdapter.toJson(writer, value.weight)
        writer.endObject()
    }
}
