/*
 * Converts a variant section between a JSON object and VariantSectionResponse through Moshi.
 * fromJson matches keys against a name table, hands each value to a String, Int or list adapter
 * built once from the Moshi instance, and skips unknown keys. The nested options array is decoded
 * element by element by whatever adapter Moshi holds for VariantOptionResponse. toJson writes all
 * six keys in a fixed order.
 */
package br.com.miretec.webservice.response.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class VariantSectionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VariantSectionResponse>() {
    /**
     * Positions 0 to 5 must match the when branches in fromJson; "options" at 5 feeds the list
     * adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "gridId", "title", "order", "sectionType", "options"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "order"
    )

    /**
     * The parameterized type carries the element type, which List::class.java alone does not, so
     * Moshi can pick an adapter for each option.
     */
    private val nullableListOfVariantOptionResponseAdapter:
        JsonAdapter<List<VariantOptionResponse>?> = moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                VariantOptionResponse::class.java
            ),
            emptySet(), "options"
        )

    /**
     * Capacity 44 is the exact length: 21 for the prefix, 22 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("VariantSectionResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): VariantSectionResponse {
        var id: String? = null
        var gridId: String? = null
        var title: String? = null
        var order: Int? = null
        var sectionType: String? = null
        var options: List<VariantOptionResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The local options list shadows the name-table property, so this.options is needed
            // here; a key seen twice keeps its last value, and a missing key leaves its property
            // null.
            when (reader.selectName(this.options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> gridId = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> order = nullableIntAdapter.fromJson(reader)
                4 -> sectionType = nullableStringAdapter.fromJson(reader)
                5 -> options = nullableListOfVariantOptionResponseAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unknown name unread, so both the name and its value are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VariantSectionResponse(
            id = id,
            gridId = gridId,
            title = title,
            order = order,
            sectionType = sectionType,
            options = options
        )
    }

    override fun toJson(writer: JsonWriter, value: VariantSectionResponse?) {
        // A null section is rejected instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)

        writer.name("gridId")
        nullableStringAdapter.toJson(writer, value.gridId)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("order")
        nullableIntAdapter.toJson(writer, value.order)

        writer.name("sectionType")
        nullableStringAdapter.toJson(writer, value.sectionType)

        writer.name("options")
        nullableListOfVariantOptionResponseAdapter.toJson(writer, value.options)

        writer.endObject()
    }
}
