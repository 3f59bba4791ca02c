/*
 * Converts a variant option between a JSON object and VariantOptionResponse. Reading matches each
 * key against a fixed name table, sends its value to a String or Boolean adapter taken once from
 * the Moshi instance, and builds the object after the closing brace; writing emits all five keys
 * in a fixed order.
 */
package br.com.miretec.webservice.response.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VariantOptionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VariantOptionResponse>() {
    /**
     * Positions here must match the when branches in fromJson, so "isAvailable" is 3; reordering
     * one without the other puts values into the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "itemImage", "itemName", "isAvailable", "isSelected"
    )

    /**
     * One adapter serves all three String properties, although it is requested under the name id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isAvailable")

    /**
     * Capacity 43 is the exact length: 21 for the prefix, 21 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("VariantOptionResponse").append(')') }

    override fun fromJson(reader: JsonReader): VariantOptionResponse {
        var id: String? = null
        var itemImage: String? = null
        var itemName: String? = null
        var isAvailable: Boolean? = null
        var isSelected: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key missing from the JSON leaves its property null, and a repeated key overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> itemImage = nullableStringAdapter.fromJson(reader)
                2 -> itemName = nullableStringAdapter.fromJson(reader)
                3 -> isAvailable = nullableBooleanAdapter.fromJson(reader)
                4 -> isSelected = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VariantOptionResponse(
            id = id,
            itemImage = itemImage,
            itemName = itemName,
            isAvailable = isAvailable,
            isSelected = isSelected
        )
    }

    override fun toJson(writer: JsonWriter, value_: VariantOptionResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("itemImage")
        nullableStringAdapter.toJson(writer, value_.itemImage)

        writer.name("itemName")
        nullableStringAdapter.toJson(writer, value_.itemName)

        writer.name("isAvailable")
        nullableBooleanAdapter.toJson(writer, value_.isAvailable)

        writer.name("isSelected")
        nullableBooleanAdapter.toJson(writer, value_.isSelected)

        writer.endObject()
    }
}
