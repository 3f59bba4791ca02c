/*
 * Converts a PaginationCategoryResponse to and from a six-key JSON object. Each value goes through
 * a nullable adapter built once from Moshi, and code, name, template and logoUrl share one String
 * adapter. fromJson fills one local per key and builds the object after the closing brace, and
 * toJson writes all six keys in the order of the options list.
 */
package br.com.miretec.webservice.response.groceries

import br.com.miretec.webservice.response.menu.MenuItemResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PaginationCategoryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaginationCategoryResponse>() {
    /**
     * Positions 0 to 5 are what selectName returns, and they match the when branches. The key here
     * is itens, so a payload using items falls into the unknown branch and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "itens", "name",
            "order", "template", "logoUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "code")

    private val nullableListOfMenuItemResponseAdapter: JsonAdapter<List<MenuItemResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, MenuItemResponse::class.java), emptySet(),
            "items")

    /**
     * javaObjectType asks for the boxed Integer adapter, which accepts JSON null; the primitive
     * int adapter would throw on it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "order")

    /**
     * 48 is 21 for the prefix, 26 for the class name and 1 for ')'.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("PaginationCategoryResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PaginationCategoryResponse {
        reader.beginObject()
        var code: String? = null
        var items: List<MenuItemResponse>? = null
        var name: String? = null
        var order: Int? = null
        var template: String? = null
        var logoUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> items = nullableListOfMenuItemResponseAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                // order must be a JSON integer: 3 becomes Int 3, while a fractional or
                // out-of-range number makes the reader throw.
                3 -> order = nullableIntAdapter.fromJson(reader)
                4 -> template = nullableStringAdapter.fromJson(reader)
                5 -> logoUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaginationCategoryResponse(
                code = code,
                items = items,
                name = name,
                order = order,
                template = template,
                logoUrl = logoUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaginationCategoryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("itens")
        nullableListOfMenuItemResponseAdapter.toJson(writer, value_.items)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("order")
        nullableIntAdapter.toJson(writer, value_.order)
        writer.name("template")
        nullableStringAdapter.toJson(writer, value_.template)
        writer.name("logoUrl")
        nullableStringAdapter.toJson(writer, value_.logoUrl)
        writer.endObject()
    }
}
