/*
 * Parses and writes ReplaceableItemsResponse objects with four properties. type and item are
 * required and non-null, while replaceList and relatedItems may be absent or null. fromJson
 * gathers all four into locals while scanning names in any order, then enforces the required pair
 * when building the result. Three delegate adapters from Moshi handle strings, single
 * MenuItemResponse objects and lists of them.
 */
package br.com.miretec.groceries.replacements.data.api.response

import br.com.miretec.webservice.response.menu.MenuItemResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReplaceableItemsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReplaceableItemsResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "item", "replaceList", "relatedItems")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, setOf(), "type")

    private val menuItemResponseAdapter: JsonAdapter<MenuItemResponse> =
        moshi.adapter<MenuItemResponse>(MenuItemResponse::class.java, setOf(), "item")

    /**
     * One list adapter serves both list fields: the name passed here is replaceList, yet the same
     * instance also reads and writes relatedItems.
     */
    private val listOfMenuItemResponseAdapter: JsonAdapter<List<MenuItemResponse>> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, MenuItemResponse::class.java),
            setOf(),
            "replaceList"
        )

    override fun fromJson(reader: JsonReader): ReplaceableItemsResponse {
        var type: String? = null
        var item: MenuItemResponse? = null
        var replaceList: List<MenuItemResponse>? = null
        var relatedItems: List<MenuItemResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )
                1 -> item = menuItemResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "item",
                        "item",
                        reader
                    )
                // Neither list gets a null check, so a JSON null and an absent key both leave the
                // field null; for example, a body with "replaceList":null gives replaceList =
                // null.
                2 -> replaceList = listOfMenuItemResponseAdapter.fromJson(reader)
                3 -> relatedItems = listOfMenuItemResponseAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only type and item are enforced here, so a body missing item throws a missing-property
        // error even if both lists were read.
        return ReplaceableItemsResponse(
            type = type
                ?: throw Util.missingProperty("type", "type", reader),
            item = item
                ?: throw Util.missingProperty("item", "item", reader),
            replaceList = replaceList,
            relatedItems = relatedItems
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReplaceableItemsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("item")
        menuItemResponseAdapter.toJson(writer, value_.item)
        writer.name("replaceList")
        // Both list names are always written, and a null list is handed to the list adapter as is.
        listOfMenuItemResponseAdapter.toJson(writer, value_.replaceList)
        writer.name("relatedItems")
        listOfMenuItemResponseAdapter.toJson(writer, value_.relatedItems)
        writer.endObject()
    }

    /**
     * The capacity of 46 is 21 + 24 + 1, the exact length of the built string.
     */
    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(")
            append("ReplaceableItemsResponse")
            append(')')
        }
}
