/*
 * Converts between JSON objects and MenuCategoryResponse using delegate adapters that Moshi
 * supplies once, at construction, and that every later call reuses. fromJson stores each
 * recognized key in a local variable and skips unknown keys. It builds the response only after
 * endObject, so required values are checked once the whole object has been read. toJson writes all
 * six keys in a fixed order. The item list travels under the JSON key "itens" but maps to the
 * items property.
 */
package br.com.miretec.webservice.response.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MenuCategoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MenuCategoryResponse>() {
    /**
     * Each index matches a when branch in fromJson: "code" selects 0, "itens" selects 1, and so on
     * up to "logoUrl" at 5, while any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "itens", "name",
        "order", "template", "logoUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    private val listOfMenuItemResponseAdapter: JsonAdapter<List<MenuItemResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MenuItemResponse::class.java),
        emptySet(), "items")

    /**
     * The boxed Integer type lets order stay null on a JSON null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "order")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "template")

    /**
     * 42 is the exact length of the result: 21 characters for the prefix with its parenthesis, 20
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("MenuCategoryResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MenuCategoryResponse {
        var code: String? = null
        var items: List<MenuItemResponse>? = null
        var name: String? = null
        var order: Int? = null
        var template: String? = null
        var logoUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required key fails at once, with an exception naming both
                // the property and its JSON key.
                0 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> items = listOfMenuItemResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("items", "itens", reader)
                2 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> order = nullableIntAdapter.fromJson(reader)
                4 -> template = nullableStringAdapter.fromJson(reader)
                5 -> logoUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared fails here. If a key repeats in the object, its last
        // value wins.
        return MenuCategoryResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            items = items ?: throw Util.missingProperty("items", "itens", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            order = order,
            template = template,
            logoUrl = logoUrl
        )
    }

    override fun toJson(writer: JsonWriter, response: MenuCategoryResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, response.code)
        writer.name("itens")
        listOfMenuItemResponseAdapter.toJson(writer, response.items)
        writer.name("name")
        stringAdapter.toJson(writer, response.name)
        writer.name("order")
        nullableIntAdapter.toJson(writer, response.order)
        writer.name("template")
        nullableStringAdapter.toJson(writer, response.template)
        writer.name("logoUrl")
        nullableStringAdapter.toJson(writer, response.logoUrl)
        writer.endObject()
    }
}
