/*
 * Converts HighLightsResponse to and from JSON, with Moshi supplying one adapter per property type
 * when this adapter is built. fromJson accepts keys in any order, fills nullable locals and skips
 * unrecognized keys. It constructs the object after endObject and throws if items or name were
 * never seen. toJson always emits all six keys, uses the JSON name "itens" for items and writes
 * null for absent optional fields.
 */
package br.com.miretec.webservice.response.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class HighLightsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HighLightsResponse>() {
    /**
     * Positions here match the when branches in fromJson; "itens" is the JSON name for the items
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "itens", "name", "order",
        "template", "logoUrl")

    /**
     * Shared by code, template and logoUrl, which are all nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "code")

    private val listOfMenuItemResponseAdapter: JsonAdapter<List<MenuItemResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, MenuItemResponse::class.java),
        emptySet(), "items")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * javaObjectType requests the boxed Integer type, matching the nullable Int? property.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "order")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("HighLightsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): HighLightsResponse {
        reader.beginObject()
        var code: String? = null
        var items: List<MenuItemResponse>? = null
        var name: String? = null
        var order: Int? = null
        var template: String? = null
        var logoUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> code = this.nullableStringAdapter.fromJson(reader)
                // Both the null and the missing case report "items" as the property and "itens" as
                // the JSON name, so error messages show both.
                1 -> items = this.listOfMenuItemResponseAdapter.fromJson(reader) ?: throw unexpectedNull("items",
                    "itens", reader)
                // name uses the non-null string adapter, so a JSON null here throws immediately.
                2 -> name = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                3 -> order = this.nullableIntAdapter.fromJson(reader)
                4 -> template = this.nullableStringAdapter.fromJson(reader)
                5 -> logoUrl = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Dropping the value as well keeps the reader aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Optional fields that were never set stay null, so an object holding only itens and name
        // is valid.
        return HighLightsResponse(
            code = code,
            items = items ?: throw missingProperty("items", "itens", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            order = order,
            template = template,
            logoUrl = logoUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: HighLightsResponse?) {
        // Writing null is refused; wrap the adapter with nullSafe() to get JSON null output.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.nullableStringAdapter.toJson(writer, value.code)
        writer.name("itens")
        this.listOfMenuItemResponseAdapter.toJson(writer, value.items)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("order")
        this.nullableIntAdapter.toJson(writer, value.order)
        writer.name("template")
        this.nullableStringAdapter.toJson(writer, value.template)
        writer.name("logoUrl")
        this.nullableStringAdapter.toJson(writer, value.logoUrl)
        writer.endObject()
    }
}
